/*
 * Gives typed access to the notification-setting row layout: four view references, a
 * NotificationSwitch data slot, and factory methods that inflate or bind that layout through
 * DataBindingUtil. A subclass supplies setData, which stores the value and schedules a rebind.
 * getData returns whatever was stored last, or null before any call.
 */
package com.dallatia.camviewplus.databinding;

import android.databinding.Bindable;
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
import android.widget.TextView;

import com.dallatia.camviewplus.R;
import com.dallatia.camviewplus.notification.NotificationSwitch;

public abstract class LayoutNotificationsettingBinding extends ViewDataBinding {
  @NonNull
  public final SwitchCompat alarmSettingSwitch;

  @NonNull
  public final ImageView ivAlarmTypeSetting;

  @NonNull
  public final ImageView ivAlarmsettingDevice;

  @NonNull
  public final TextView tvAlarmsettingDevicename;

  /**
   * Written only through the subclass's setData and null until then; the Bindable mark lets
   * property observers of this binding follow it.
   */
  @Bindable
  protected NotificationSwitch mData;

  /**
   * _localFieldCount tells the base class how many observable slots to track for this layout; the
   * subclass passes 5.
   */
  protected LayoutNotificationsettingBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, SwitchCompat alarmSettingSwitch, ImageView ivAlarmTypeSetting,
      ImageView ivAlarmsettingDevice, TextView tvAlarmsettingDevicename) {
    super(_bindingComponent, _root, _localFieldCount);
    this.alarmSettingSwitch = alarmSettingSwitch;
    this.ivAlarmTypeSetting = ivAlarmTypeSetting;
    this.ivAlarmsettingDevice = ivAlarmsettingDevice;
    this.tvAlarmsettingDevicename = tvAlarmsettingDevicename;
  }

  public abstract void setData(@Nullable NotificationSwitch data);

  @Nullable
  public NotificationSwitch getData() {
    return mData;
  }

  @NonNull
  public static LayoutNotificationsettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component; attachToRoot decides whether the row is added to root or
    // root only supplies its layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LayoutNotificationsettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
    // The base call returns a general binding that is cast to this type, so the layout id here
    // must stay the notification-setting layout.
    return (LayoutNotificationsettingBinding)DataBindingUtil.inflate(inflater, R.layout.layout_notificationsetting, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static LayoutNotificationsettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LayoutNotificationsettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    // Inflates with no parent, so the row has no parent layout params until it is added to a
    // container.
    return (LayoutNotificationsettingBinding)DataBindingUtil.inflate(inflater, R.layout.layout_notificationsetting, null, false, bindingComponent);
  }

  public static LayoutNotificationsettingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static LayoutNotificationsettingBinding bind(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    // Binds an already inflated view instead of creating one; a view from any other layout makes
    // this cast throw ClassCastException.
    return (LayoutNotificationsettingBinding)bind(bindingComponent, view, R.layout.layout_notificationsetting);
  }
}
