/*
 * Binds the recordtype_layout layout. It holds the btnGoback ImageView, the recordtypeList
 * RecyclerView and the rlChannelStatus container, plus a RemotePlayBackViewModel variable that
 * subclasses apply through the abstract setPlaybackmodel. The static inflate overloads default the
 * binding component and cast DataBindingUtil's result to this type. bind does the same for a view
 * already inflated from that layout, so both paths yield the same binding class for the same
 * layout id.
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
import android.support.v7.widget.RecyclerView;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import com.dallatia.camviewplus.R;
import com.dallatia.camviewplus.playback.RemotePlayBackViewModel;

public abstract class RecordtypeLayoutBinding extends ViewDataBinding {
    // variables
    @android.databinding.Bindable
 protected RemotePlayBackViewModel mPlaybackmodel;
    @NonNull
    public final ImageView btnGoback;
    @NonNull
    public final RecyclerView recordtypeList;
    @NonNull
    public final RelativeLayout rlChannelStatus;

    /**
     * The views arrive already located in the inflated hierarchy, and _localFieldCount is the
     * number of observable slots the subclass may register.
     */
    protected RecordtypeLayoutBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount
        , ImageView btnGoback, RecyclerView recordtypeList, RelativeLayout rlChannelStatus) {
        super(_bindingComponent, _root, _localFieldCount);
            this.btnGoback = btnGoback;
            this.recordtypeList = recordtypeList;
            this.rlChannelStatus = rlChannelStatus;
    }
    // variable getters
    @Nullable
    public RemotePlayBackViewModel getPlaybackmodel() {
        // Returns the model exactly as last stored, or null if none has been set, since the field
        // starts as null.
        return mPlaybackmodel;
    }
    // variable setters
    public abstract void setPlaybackmodel(@Nullable RemotePlayBackViewModel Playbackmodel);
    @NonNull
    public static RecordtypeLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
        boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static RecordtypeLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
        boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // The cast fails if the layout id resolves to a binding of another class.
        return (RecordtypeLayoutBinding)DataBindingUtil
            .inflate(inflater, R.layout.recordtype_layout, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static RecordtypeLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static RecordtypeLayoutBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable DataBindingComponent bindingComponent) {
        // Inflates without a parent and without attaching, so placing getRoot() is left to the
        // caller.
        return (RecordtypeLayoutBinding)DataBindingUtil
            .inflate(inflater, R.layout.recordtype_layout, null, false, bindingComponent);
    }
    public static RecordtypeLayoutBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static RecordtypeLayoutBinding bind(@NonNull View view,
        @Nullable DataBindingComponent bindingComponent) {
        // The cast assumes the view was inflated from recordtype_layout.
        return (RecordtypeLayoutBinding)bind(bindingComponent, view, R.layout.recordtype_layout);
    }
}
