/*
 * Typed handle for the remoteplayback_frag_land layout, holding six views as final fields (two
 * linear layouts, the calendar, the ScalableTimebarView and two included sub-bindings) plus the
 * RemotePlayBackViewModel variable. Compared with RemoteplaybackFragBinding it adds the bottom
 * tool layout, the progress-bar layout and the timebar, while the calendar and both includes keep
 * the same names and types. Instances come from the static inflate and bind methods, which target
 * R.layout.remoteplayback_frag_land and cast the result. The abstract setter leaves storing the
 * model and scheduling rebinds to a concrete subclass.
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
import com.dallatia.camviewplus.customwidget.timebar.ScalableTimebarView;
import com.dallatia.camviewplus.R;
import com.dallatia.camviewplus.playback.RemotePlayBackViewModel;

public abstract class RemoteplaybackFragLandBinding extends ViewDataBinding {
    // variables
    @android.databinding.Bindable
 protected RemotePlayBackViewModel mPlaybackmodel;
    @NonNull
    public final LinearLayout buttomToolLayout;
    @NonNull
    public final CalendarView calendar;
    @NonNull
    public final LinearLayout llProgressBar;
    @NonNull
    public final RecordtypeLayoutBinding rlRecordTypeLayout;
    @NonNull
    public final RemoteDevChannelLayoutBinding rlRemoteDevChannelLayout;
    @NonNull
    public final ScalableTimebarView timebar;

    protected RemoteplaybackFragLandBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount
        , LinearLayout buttomToolLayout, CalendarView calendar, LinearLayout llProgressBar, RecordtypeLayoutBinding rlRecordTypeLayout, RemoteDevChannelLayoutBinding rlRemoteDevChannelLayout, ScalableTimebarView timebar) {
        // The six view references are assigned once after the base class is built and stay fixed
        // for the life of the binding.
        super(_bindingComponent, _root, _localFieldCount);
            this.buttomToolLayout = buttomToolLayout;
            this.calendar = calendar;
            this.llProgressBar = llProgressBar;
            this.rlRecordTypeLayout = rlRecordTypeLayout;
            this.rlRemoteDevChannelLayout = rlRemoteDevChannelLayout;
            this.timebar = timebar;
    }
    // variable getters
    @Nullable
    public RemotePlayBackViewModel getPlaybackmodel() {
        return mPlaybackmodel;
    }
    // variable setters
    public abstract void setPlaybackmodel(@Nullable RemotePlayBackViewModel Playbackmodel);
    @NonNull
    public static RemoteplaybackFragLandBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
        boolean attachToRoot) {
        // Uses the default component, taking the same path as the four-argument overload.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static RemoteplaybackFragLandBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
        boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // Inflates the layout into root, attaching only when attachToRoot is true; the cast
        // expects the class mapped to this layout id to extend this type.
        return (RemoteplaybackFragLandBinding)DataBindingUtil
            .inflate(inflater, R.layout.remoteplayback_frag_land, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static RemoteplaybackFragLandBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static RemoteplaybackFragLandBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable DataBindingComponent bindingComponent) {
        // With no parent and no attach, the caller must add getRoot() to a view hierarchy itself.
        return (RemoteplaybackFragLandBinding)DataBindingUtil
            .inflate(inflater, R.layout.remoteplayback_frag_land, null, false, bindingComponent);
    }
    public static RemoteplaybackFragLandBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static RemoteplaybackFragLandBinding bind(@NonNull View view,
        @Nullable DataBindingComponent bindingComponent) {
        // Binds an existing view that is expected to be the root of remoteplayback_frag_land.
        return (RemoteplaybackFragLandBinding)bind(bindingComponent, view, R.layout.remoteplayback_frag_land);
    }
}
