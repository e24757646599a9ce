/*
 * Abstract binding for the notification_alarm_type_item layout: it holds the record-type
 * LinearLayout and TextView supplied by a subclass and a NotificationAlarmTypeItemViewModel that
 * subclasses set. Its static factories all funnel into DataBindingUtil, with either the default or
 * a caller-given component.
 */
package com.dallatia.camviewplus.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import com.dallatia.camviewplus.notification.NotificationAlarmTypeItemViewModel;

import com.dallatia.camviewplus.R;

public abstract class NotificationAlarmTypeItemBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout llRecordType;

  @NonNull
  public final TextView tvRecordType;

  @Bindable
  protected NotificationAlarmTypeItemViewModel mViewModel;

  /**
   * _localFieldCount is the number of observable slots the concrete subclass tracks; the two views
   * come from the subclass's mapped bindings.
   */
  protected NotificationAlarmTypeItemBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, LinearLayout llRecordType, TextView tvRecordType) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llRecordType = llRecordType;
    this.tvRecordType = tvRecordType;
  }

  public abstract void setViewModel(@Nullable NotificationAlarmTypeItemViewModel viewModel);

  @Nullable
  public NotificationAlarmTypeItemViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Same as the four-argument inflate, using the default binding component.
   */
  @NonNull
  public static NotificationAlarmTypeItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static NotificationAlarmTypeItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
    // The layout id fixes which layout is inflated, and the returned binding is the type
    // DataBindingUtil creates for that layout.
    return DataBindingUtil.<NotificationAlarmTypeItemBinding>inflate(inflater, R.layout.notification_alarm_type_item, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching, so the caller must add getRoot() to a container
   * itself.
   */
  @NonNull
  public static NotificationAlarmTypeItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static NotificationAlarmTypeItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    return DataBindingUtil.<NotificationAlarmTypeItemBinding>inflate(inflater, R.layout.notification_alarm_type_item, null, false, component);
  }

  public static NotificationAlarmTypeItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Binds a view that is already inflated; the cast relies on that view having come from
   * notification_alarm_type_item.
   */
  public static NotificationAlarmTypeItemBinding bind(@NonNull View view,
      @Nullable DataBindingComponent component) {
    return (NotificationAlarmTypeItemBinding)bind(component, view, R.layout.notification_alarm_type_item);
  }
}
