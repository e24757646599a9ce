/*
 * Declares the views and the RemotePlayBackViewModel variable of the remote device/channel layout,
 * together with static inflate and bind factories that return its concrete binding. Subclasses
 * pass the view references through the protected constructor and implement setPlaybackmodel. Each
 * overload without a DataBindingComponent passes DataBindingUtil's default component. Every path
 * ends in DataBindingUtil.inflate or ViewDataBinding.bind with R.layout.remote_dev_channel_layout.
 */
package com.dallatia.camviewplus.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ExpandableListView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.dallatia.camviewplus.R;
import com.dallatia.camviewplus.playback.RemotePlayBackViewModel;

public abstract class RemoteDevChannelLayoutBinding extends ViewDataBinding {
    // variables
    @android.databinding.Bindable
 protected RemotePlayBackViewModel mPlaybackmodel;
    @NonNull
    public final ImageView btnGoback;
    @NonNull
    public final ExpandableListView expandList;
    @NonNull
    public final LinearLayout llDevStatus;
    @NonNull
    public final RecyclerView recyclerPlay;
    @NonNull
    public final RelativeLayout rlChannelStatus;
    @NonNull
    public final TextView tvSelDev;

    /**
     * _localFieldCount sets how many observable slots the subclass can register. The view
     * arguments are kept as the public final fields so callers can reach the views directly.
     */
    protected RemoteDevChannelLayoutBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount
        , ImageView btnGoback, ExpandableListView expandList, LinearLayout llDevStatus, RecyclerView recyclerPlay, RelativeLayout rlChannelStatus, TextView tvSelDev) {
        super(_bindingComponent, _root, _localFieldCount);
            this.btnGoback = btnGoback;
            this.expandList = expandList;
            this.llDevStatus = llDevStatus;
            this.recyclerPlay = recyclerPlay;
            this.rlChannelStatus = rlChannelStatus;
            this.tvSelDev = tvSelDev;
    }
    // variable getters
    @Nullable
    public RemotePlayBackViewModel getPlaybackmodel() {
        // Returns the model the subclass setter last stored, or null before one is set.
        return mPlaybackmodel;
    }
    // variable setters
    public abstract void setPlaybackmodel(@Nullable RemotePlayBackViewModel Playbackmodel);
    @NonNull
    public static RemoteDevChannelLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
        boolean attachToRoot) {
        // Delegates to the four-argument overload with the default component. With attachToRoot
        // true the inflated view is added to root; with false, a non-null root only supplies
        // layout params.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static RemoteDevChannelLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
        boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (RemoteDevChannelLayoutBinding)DataBindingUtil
            .inflate(inflater, R.layout.remote_dev_channel_layout, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static RemoteDevChannelLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static RemoteDevChannelLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and no attachment, so the caller must add getRoot() to a view
        // hierarchy itself, and layout attributes that need a parent are not applied.
        return (RemoteDevChannelLayoutBinding)DataBindingUtil
            .inflate(inflater, R.layout.remote_dev_channel_layout, null, false, bindingComponent);
    }
    public static RemoteDevChannelLayoutBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static RemoteDevChannelLayoutBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The cast assumes the view was inflated from remote_dev_channel_layout.
        return (RemoteDevChannelLayoutBinding)bind(bindingComponent, view, R.layout.remote_dev_channel_layout);
    }
}
