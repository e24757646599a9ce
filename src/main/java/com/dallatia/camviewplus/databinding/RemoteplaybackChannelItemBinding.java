/*
 * Declares the views of one remote-playback channel row (a LinearLayout container, a channel
 * TextView and a status ImageView) and its ChannelItem variable. It also provides static factories
 * that inflate or bind R.layout.remoteplayback_channel_item. A concrete subclass passes the
 * located views to the protected constructor and implements setViewModel. Callers obtain instances
 * through inflate or bind, which go through DataBindingUtil with the default component unless one
 * is supplied.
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
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dallatia.camviewplus.R;
import com.dallatia.camviewplus.playback.ChannelItem;

public abstract class RemoteplaybackChannelItemBinding extends ViewDataBinding {
    // variables
    @android.databinding.Bindable
 protected ChannelItem mViewModel;
    @NonNull
    public final LinearLayout rlChannel;
    @NonNull
    public final TextView tvChannel;
    @NonNull
    public final ImageView tvChannelStatus;

    /**
     * _localFieldCount is the number of observable slots the subclass will register. The three
     * views are kept in public final fields for direct access.
     */
    protected RemoteplaybackChannelItemBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount
        , LinearLayout rlChannel, TextView tvChannel, ImageView tvChannelStatus) {
        super(_bindingComponent, _root, _localFieldCount);
            this.rlChannel = rlChannel;
            this.tvChannel = tvChannel;
            this.tvChannelStatus = tvChannelStatus;
    }
    // variable getters
    @Nullable
    public ChannelItem getViewModel() {
        // Returns whatever the subclass setter last stored, or null if none was set.
        return mViewModel;
    }
    // variable setters
    public abstract void setViewModel(@Nullable ChannelItem ViewModel);
    @NonNull
    public static RemoteplaybackChannelItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
        boolean attachToRoot) {
        // Passing attachToRoot false with a non-null root gives the row root's layout params
        // without adding it to root.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static RemoteplaybackChannelItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
        boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (RemoteplaybackChannelItemBinding)DataBindingUtil
            .inflate(inflater, R.layout.remoteplayback_channel_item, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static RemoteplaybackChannelItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static RemoteplaybackChannelItemBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable DataBindingComponent bindingComponent) {
        // No parent is given, so the row's root layout attributes that need a parent are not
        // applied.
        return (RemoteplaybackChannelItemBinding)DataBindingUtil
            .inflate(inflater, R.layout.remoteplayback_channel_item, null, false, bindingComponent);
    }
    public static RemoteplaybackChannelItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static RemoteplaybackChannelItemBinding bind(@NonNull View view,
        @Nullable DataBindingComponent bindingComponent) {
        // The cast assumes the view came from remoteplayback_channel_item.
        return (RemoteplaybackChannelItemBinding)bind(bindingComponent, view, R.layout.remoteplayback_channel_item);
    }
}
