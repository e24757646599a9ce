/*
 * Declares the typed handle for the alarm-type panel layout: the close ImageView, the RecyclerView
 * of types and the RelativeLayout that holds them, plus the NotificationViewModel the panel is
 * bound to. Subclasses supply setViewModel. The static inflate and bind overloads all end in
 * DataBindingUtil with R.layout.notification_alarm_type_layout and cast the result to this type,
 * the shorter ones filling in DataBindingUtil's default component.
 */
package com.dallatia.camviewplus.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.dallatia.camviewplus.R;
import com.dallatia.camviewplus.notification.NotificationViewModel;

public abstract class NotificationAlarmTypeLayoutBinding extends ViewDataBinding {
  @NonNull
  public final ImageView alarmTypeBtnClose;

  @NonNull
  public final RecyclerView alarmTypeList;

  @NonNull
  public final RelativeLayout rlAlarmType;

  /**
   * Written by the subclass's setViewModel and read back by getViewModel; null until a model is
   * set.
   */
  @Bindable
  protected NotificationViewModel mViewModel;

  protected NotificationAlarmTypeLayoutBinding(DataBindingComponent bindingComponent, View root,
      int localFieldCount, ImageView alarmTypeBtnClose, RecyclerView alarmTypeList,
      RelativeLayout rlAlarmType) {
    // localFieldCount tells the superclass how many observables the subclass may watch; the view
    // references are final and set only here.
    super(bindingComponent, root, localFieldCount);
    this.alarmTypeBtnClose = alarmTypeBtnClose;
    this.alarmTypeList = alarmTypeList;
    this.rlAlarmType = rlAlarmType;
  }

  public abstract void setViewModel(@Nullable NotificationViewModel ViewModel);

  @Nullable
  public NotificationViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static NotificationAlarmTypeLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static NotificationAlarmTypeLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
    // With attachToRoot false the parent only supplies layout parameters; true adds the inflated
    // views to it.
    return (NotificationAlarmTypeLayoutBinding)DataBindingUtil
      .inflate(inflater, R.layout.notification_alarm_type_layout, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static NotificationAlarmTypeLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static NotificationAlarmTypeLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    // The parentless form inflates the layout detached, passing null and false.
    return (NotificationAlarmTypeLayoutBinding)DataBindingUtil
      .inflate(inflater, R.layout.notification_alarm_type_layout, null, false, bindingComponent);
  }

  public static NotificationAlarmTypeLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static NotificationAlarmTypeLayoutBinding bind(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    // Wraps a view already inflated from notification_alarm_type_layout instead of inflating a new
    // one.
    return (NotificationAlarmTypeLayoutBinding)bind(bindingComponent, view, R.layout.notification_alarm_type_layout);
  }
}
