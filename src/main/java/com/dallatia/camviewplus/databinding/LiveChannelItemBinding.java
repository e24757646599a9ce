/*
 * Base binding for the live_channel_item layout. It holds the five views the layout exposes and
 * one bindable LiveChannelItem view-model slot. The static inflate and bind helpers pass
 * R.layout.live_channel_item to the data binding library and cast the result to this type. The
 * object a caller receives is therefore a concrete subclass that fills the view fields and
 * implements setViewModel. Callers either inflate a fresh row or bind an already-inflated view,
 * then call setViewModel; getViewModel returns the stored field.
 */
package com.dallatia.camviewplus.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.SwitchCompat;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dallatia.camviewplus.R;
import com.dallatia.camviewplus.live.LiveChannelItem;

public abstract class LiveChannelItemBinding extends ViewDataBinding {
    @NonNull
    public final SwitchCompat alarmOutSwitch;
    @NonNull
    public final ImageView ivPair;
    @NonNull
    public final LinearLayout rlChannel;
    @NonNull
    public final TextView tvChannel;
    @NonNull
    public final ImageView tvChannelStatus;
    @android.databinding.Bindable
    protected LiveChannelItem mViewModel;

    /**
     * The views arrive already located by the subclass. _localFieldCount is the number of
     * observable slots the subclass can register, and it is passed straight to ViewDataBinding.
     */
    protected LiveChannelItemBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount
            , SwitchCompat alarmOutSwitch
            , ImageView ivPair
            , LinearLayout rlChannel
            , TextView tvChannel
            , ImageView tvChannelStatus
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.alarmOutSwitch = alarmOutSwitch;
        this.ivPair = ivPair;
        this.rlChannel = rlChannel;
        this.tvChannel = tvChannel;
        this.tvChannelStatus = tvChannelStatus;
    }

    public abstract void setViewModel(@Nullable LiveChannelItem ViewModel);

    @Nullable
    public LiveChannelItem getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static LiveChannelItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates to the four-argument form with the default binding component. With
        // attachToRoot false, root only supplies layout params and the row is not added to it.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static LiveChannelItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (LiveChannelItemBinding)DataBindingUtil.inflate(inflater, R.layout.live_channel_item, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static LiveChannelItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static LiveChannelItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // No parent is given, so the row is inflated detached and without parent layout params.
        return (LiveChannelItemBinding)DataBindingUtil.inflate(inflater, R.layout.live_channel_item, null, false, bindingComponent);
    }

    public static LiveChannelItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static LiveChannelItemBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Wraps a view already inflated from live_channel_item instead of creating new views.
        return (LiveChannelItemBinding)bind(bindingComponent, view, R.layout.live_channel_item);
    }
}
