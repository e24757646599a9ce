/*
 * Binds the notification_top_navigation layout. It exposes the TabLayout found there and holds a
 * NotificationViewModel, which the concrete subclass applies through setViewModel. Inflate
 * overloads without a component fill in the default component, and every path reaches
 * DataBindingUtil with the same layout id. bind attaches a binding to a view that was already
 * inflated from that layout.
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
import android.support.design.widget.TabLayout;
import com.dallatia.camviewplus.notification.NotificationViewModel;

import com.dallatia.camviewplus.R;

public abstract class NotificationTopNavigationBinding extends ViewDataBinding {
  @NonNull
  public final TabLayout tabLayout;

  /**
   * The current view model is null until setViewModel stores one, and getViewModel returns it as
   * stored.
   */
  @Bindable
  protected NotificationViewModel mViewModel;

  /**
   * tabLayout comes from the hierarchy the subclass mapped, and _localFieldCount is that
   * subclass's number of observable slots.
   */
  protected NotificationTopNavigationBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, TabLayout tabLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tabLayout = tabLayout;
  }

  public abstract void setViewModel(@Nullable NotificationViewModel viewModel);

  @Nullable
  public NotificationViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static NotificationTopNavigationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static NotificationTopNavigationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
    // When attachToRoot is true, the inflated root is added to root. When it is false, root only
    // supplies layout parameters.
    return DataBindingUtil.<NotificationTopNavigationBinding>inflate(inflater, R.layout.notification_top_navigation, root, attachToRoot, component);
  }

  @NonNull
  public static NotificationTopNavigationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static NotificationTopNavigationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    // No parent is used, so the caller must attach getRoot() itself.
    return DataBindingUtil.<NotificationTopNavigationBinding>inflate(inflater, R.layout.notification_top_navigation, null, false, component);
  }

  public static NotificationTopNavigationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static NotificationTopNavigationBinding bind(@NonNull View view,
      @Nullable DataBindingComponent component) {
    // The cast assumes the view was inflated from notification_top_navigation.
    return (NotificationTopNavigationBinding)bind(component, view, R.layout.notification_top_navigation);
  }
}
