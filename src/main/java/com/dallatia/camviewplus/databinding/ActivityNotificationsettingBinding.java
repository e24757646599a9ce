/*
 * Base binding type for the notification-setting layout. It keeps the recycler and the included
 * toolbar binding as final public fields, plus a bindable DeviceNotificationViewModel that a
 * subclass stores through setViewModel. The static inflate methods pass the layout id to
 * DataBindingUtil, which builds the subclass, and bind wraps a view that is already inflated.
 * Overloads without a DataBindingComponent use DataBindingUtil's default one.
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
import android.support.v7.widget.RecyclerView;
import com.dallatia.camviewplus.notification.DeviceNotificationViewModel;

import com.dallatia.camviewplus.R;

public abstract class ActivityNotificationsettingBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView alarmsettingRecycler;

  @NonNull
  public final ToolbarLayoutBinding alarmsettingToolbar;

  /**
   * Null until setViewModel runs; getViewModel returns it as is.
   */
  @Bindable
  protected DeviceNotificationViewModel mViewModel;

  /**
   * The subclass finds the views and passes them in, so the fields stay fixed for the life of the
   * binding.
   */
  protected ActivityNotificationsettingBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, RecyclerView alarmsettingRecycler, ToolbarLayoutBinding alarmsettingToolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.alarmsettingRecycler = alarmsettingRecycler;
    this.alarmsettingToolbar = alarmsettingToolbar;
  }

  public abstract void setViewModel(@Nullable DeviceNotificationViewModel viewModel);

  @Nullable
  public DeviceNotificationViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityNotificationsettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityNotificationsettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
    // With attachToRoot true the inflated root is added to root; with false, root only supplies
    // layout parameters and may be null.
    return DataBindingUtil.<ActivityNotificationsettingBinding>inflate(inflater, R.layout.activity_notificationsetting, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityNotificationsettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityNotificationsettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    // No parent is given, so the caller must attach the returned root view itself.
    return DataBindingUtil.<ActivityNotificationsettingBinding>inflate(inflater, R.layout.activity_notificationsetting, null, false, component);
  }

  public static ActivityNotificationsettingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static ActivityNotificationsettingBinding bind(@NonNull View view,
      @Nullable DataBindingComponent component) {
    // The cast holds only if the view is the root of an activity_notificationsetting layout.
    return (ActivityNotificationsettingBinding)bind(component, view, R.layout.activity_notificationsetting);
  }
}
