/*
 * Base type for the activity_subscription layout binding. It holds the RecyclerView, the included
 * toolbar binding and a bindable NotificationSubscriptionViewModel that subclasses set. All the
 * static inflate and bind overloads resolve through DataBindingUtil to
 * R.layout.activity_subscription. The shorter overloads fill in DataBindingUtil's default
 * component when none is given.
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
import com.dallatia.camviewplus.notification.NotificationSubscriptionViewModel;

import com.dallatia.camviewplus.R;

public abstract class ActivitySubscriptionBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView notificationtypesettingRecycer;

  @NonNull
  public final ToolbarLayoutBinding notificationtypesettingToolbar;

  @Bindable
  protected NotificationSubscriptionViewModel mViewModel;

  protected ActivitySubscriptionBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, RecyclerView notificationtypesettingRecycer, ToolbarLayoutBinding notificationtypesettingToolbar) {
    // _localFieldCount tells ViewDataBinding how many observable slots to reserve for change
    // tracking.
    super(_bindingComponent, _root, _localFieldCount);
    this.notificationtypesettingRecycer = notificationtypesettingRecycer;
    this.notificationtypesettingToolbar = notificationtypesettingToolbar;
  }

  public abstract void setViewModel(@Nullable NotificationSubscriptionViewModel viewModel);

  @Nullable
  public NotificationSubscriptionViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivitySubscriptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivitySubscriptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
    // With attachToRoot false, root only supplies layout parameters and the caller adds the view
    // itself.
    return DataBindingUtil.<ActivitySubscriptionBinding>inflate(inflater, R.layout.activity_subscription, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySubscriptionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivitySubscriptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    // Inflates with no parent and without attaching, so the returned root still has to be placed
    // in a view hierarchy.
    return DataBindingUtil.<ActivitySubscriptionBinding>inflate(inflater, R.layout.activity_subscription, null, false, component);
  }

  public static ActivitySubscriptionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static ActivitySubscriptionBinding bind(@NonNull View view,
      @Nullable DataBindingComponent component) {
    // The layout id selects which binding class is built, so view is expected to be the root of an
    // activity_subscription layout.
    return (ActivitySubscriptionBinding)bind(component, view, R.layout.activity_subscription);
  }
}
