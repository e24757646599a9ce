/*
 * Typed handle for the remoteplayback_frag layout: it holds the calendar, a linear layout and two
 * included sub-bindings as final fields, plus the RemotePlayBackViewModel variable the layout
 * binds to. Callers get an instance from one of the static inflate or bind methods. Each of these
 * ends in DataBindingUtil or ViewDataBinding binding against R.layout.remoteplayback_frag and
 * casts the result to this type. The model setter is abstract, so storing the model and scheduling
 * the rebind are left to the concrete subclass, and getPlaybackmodel just reads the protected
 * field that subclass writes.
 */
package com.dallatia.camviewplus.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import com.dallatia.camviewplus.customwidget.calendar.CalendarView;
import com.dallatia.camviewplus.R;
import com.dallatia.camviewplus.playback.RemotePlayBackViewModel;

public abstract class RemoteplaybackFragBinding extends ViewDataBinding {
    // variables
    @android.databinding.Bindable
 protected RemotePlayBackViewModel mPlaybackmodel;
    @NonNull
    public final CalendarView calendar;
    @NonNull
    public final LinearLayout llLayout;
    @NonNull
    public final RecordtypeLayoutBinding rlRecordTypeLayout;
    @NonNull
    public final RemoteDevChannelLayoutBinding rlRemoteDevChannelLayout;

    protected RemoteplaybackFragBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount
        , CalendarView calendar, LinearLayout llLayout, RecordtypeLayoutBinding rlRecordTypeLayout, RemoteDevChannelLayoutBinding rlRemoteDevChannelLayout) {
        // _localFieldCount is the number of observable slots the subclass will watch; the view
        // fields below are assigned once after the base class is set up and never change.
        super(_bindingComponent, _root, _localFieldCount);
            this.calendar = calendar;
            this.llLayout = llLayout;
            this.rlRecordTypeLayout = rlRecordTypeLayout;
            this.rlRemoteDevChannelLayout = rlRemoteDevChannelLayout;
    }
    // variable getters
    @Nullable
    public RemotePlayBackViewModel getPlaybackmodel() {
        return mPlaybackmodel;
    }
    // variable setters
    public abstract void setPlaybackmodel(@Nullable RemotePlayBackViewModel Playbackmodel);
    @NonNull
    public static RemoteplaybackFragBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
        boolean attachToRoot) {
        // Passes the default component, so this overload inflates exactly as the four-argument one
        // does.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static RemoteplaybackFragBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
        boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // The cast is to this abstract type; the actual object is whatever binding class
        // DataBindingUtil maps to this layout id.
        return (RemoteplaybackFragBinding)DataBindingUtil
            .inflate(inflater, R.layout.remoteplayback_frag, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static RemoteplaybackFragBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static RemoteplaybackFragBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and without attaching, so the caller must add getRoot() to a
        // view hierarchy itself.
        return (RemoteplaybackFragBinding)DataBindingUtil
            .inflate(inflater, R.layout.remoteplayback_frag, null, false, bindingComponent);
    }
    public static RemoteplaybackFragBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static RemoteplaybackFragBinding bind(@NonNull View view,
        @Nullable DataBindingComponent bindingComponent) {
        // Binds a view that is already inflated; it is expected to be the root of
        // remoteplayback_frag, whose id is passed for the lookup.
        return (RemoteplaybackFragBinding)bind(bindingComponent, view, R.layout.remoteplayback_frag);
    }
}
