/*
 * Base binding for the live_device_item layout. It exposes nine views of a device row and two
 * bindable slots: a NotificationSwitch named NfSettingVM and a LiveDeviceItem view model. The
 * static inflate and bind helpers pass R.layout.live_device_item to the data binding library and
 * cast the result. Callers therefore receive the concrete subclass the library maps to that
 * layout. Both setters are abstract, and the getters return the protected fields, so they report
 * whatever the subclass last stored.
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
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.dallatia.camviewplus.R;
import com.dallatia.camviewplus.live.LiveDeviceItem;
import com.dallatia.camviewplus.notification.NotificationSwitch;

public abstract class LiveDeviceItemBinding extends ViewDataBinding {
    @NonNull
    public final SwitchCompat alarmSettingSwitch;
    @NonNull
    public final SwitchCompat alarmSwitch;
    @NonNull
    public final ImageView ivAlarmTypeSetting;
    @NonNull
    public final ImageView ivDev;
    @NonNull
    public final ImageView ivDeviceStatus;
    @NonNull
    public final ImageView ivManualAlarm;
    @NonNull
    public final RelativeLayout rlDevArrow;
    @NonNull
    public final LinearLayout rlDevice;
    @NonNull
    public final TextView tvDevice;
    @android.databinding.Bindable
    protected NotificationSwitch mNfSettingVM;
    @android.databinding.Bindable
    protected LiveDeviceItem mViewModel;

    /**
     * The subclass passes in the nine views it has located; this constructor only stores them
     * under the same names. _localFieldCount goes unchanged to ViewDataBinding.
     */
    protected LiveDeviceItemBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount
            , SwitchCompat alarmSettingSwitch
            , SwitchCompat alarmSwitch
            , ImageView ivAlarmTypeSetting
            , ImageView ivDev
            , ImageView ivDeviceStatus
            , ImageView ivManualAlarm
            , RelativeLayout rlDevArrow
            , LinearLayout rlDevice
            , TextView tvDevice
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.alarmSettingSwitch = alarmSettingSwitch;
        this.alarmSwitch = alarmSwitch;
        this.ivAlarmTypeSetting = ivAlarmTypeSetting;
        this.ivDev = ivDev;
        this.ivDeviceStatus = ivDeviceStatus;
        this.ivManualAlarm = ivManualAlarm;
        this.rlDevArrow = rlDevArrow;
        this.rlDevice = rlDevice;
        this.tvDevice = tvDevice;
    }

    /**
     * Abstract; getNfSettingVM reads back the field this setter is expected to fill.
     */
    public abstract void setNfSettingVM(@Nullable NotificationSwitch NfSettingVM);

    @Nullable
    public NotificationSwitch getNfSettingVM() {
        return mNfSettingVM;
    }

    /**
     * Abstract; getViewModel reads back mViewModel as stored by the subclass.
     */
    public abstract void setViewModel(@Nullable LiveDeviceItem ViewModel);

    @Nullable
    public LiveDeviceItem getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static LiveDeviceItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Same as the four-argument form, using the default binding component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static LiveDeviceItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // The cast relies on the library returning this layout's binding type for
        // R.layout.live_device_item.
        return (LiveDeviceItemBinding)DataBindingUtil.inflate(inflater, R.layout.live_device_item, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static LiveDeviceItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static LiveDeviceItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflated with no parent and not attached, so the caller adds the view where needed.
        return (LiveDeviceItemBinding)DataBindingUtil.inflate(inflater, R.layout.live_device_item, null, false, bindingComponent);
    }

    public static LiveDeviceItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static LiveDeviceItemBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // For a view already inflated from live_device_item; no new views are created.
        return (LiveDeviceItemBinding)bind(bindingComponent, view, R.layout.live_device_item);
    }
}
