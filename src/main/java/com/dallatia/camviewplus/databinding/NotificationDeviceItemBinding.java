/*
 * Declares the typed binding for the notification_device_item row layout: final references to five
 * of its views, the bound DeviceItemViewModel, and static inflate and bind helpers that all pass
 * R.layout.notification_device_item to DataBindingUtil. Pushing view-model values into the views
 * is left to a subclass, which must implement setViewModel.
 */
package com.dallatia.camviewplus.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.Bindable;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.dallatia.camviewplus.R;
import com.dallatia.camviewplus.notification.DeviceItemViewModel;

public abstract class NotificationDeviceItemBinding extends ViewDataBinding {
    @NonNull
    public final ImageView cbDev;

    @NonNull
    public final ImageView ivDeviceStatus;

    @NonNull
    public final LinearLayout rlChannel;

    @NonNull
    public final RelativeLayout rlDevArrow;

    @NonNull
    public final TextView tvDevice;

    /**
     * Null until a subclass's setViewModel stores a model; getViewModel returns it unchanged.
     */
    @Bindable
    protected DeviceItemViewModel mViewModel;

    /**
     * The view arguments are stored as given, in parameter order; _localFieldCount goes to the
     * base class as the number of observable slots.
     */
    protected NotificationDeviceItemBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount
        , ImageView cbDev, ImageView ivDeviceStatus, LinearLayout rlChannel, RelativeLayout rlDevArrow
        , TextView tvDevice) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cbDev = cbDev;
        this.ivDeviceStatus = ivDeviceStatus;
        this.rlChannel = rlChannel;
        this.rlDevArrow = rlDevArrow;
        this.tvDevice = tvDevice;
    }
    public abstract void setViewModel(@Nullable DeviceItemViewModel viewModel);
    @Nullable
    public DeviceItemViewModel getViewModel() {
        return mViewModel;
    }
    @NonNull
    public static NotificationDeviceItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates with the default component, so this form and the four-argument form give the
        // same binding for the same component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static NotificationDeviceItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<NotificationDeviceItemBinding>inflate(inflater, R.layout.notification_device_item, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static NotificationDeviceItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static NotificationDeviceItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // No parent and no attachment: the caller has to add the binding's root view to a
        // hierarchy.
        return DataBindingUtil.<NotificationDeviceItemBinding>inflate(inflater, R.layout.notification_device_item, null, false, bindingComponent);
    }
    public static NotificationDeviceItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static NotificationDeviceItemBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Casts the result to this type, which holds only when the view was inflated from
        // notification_device_item.
        return (NotificationDeviceItemBinding)bind(bindingComponent, view, R.layout.notification_device_item);
    }
}
