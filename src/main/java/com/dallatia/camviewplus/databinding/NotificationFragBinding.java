/*
 * Abstract binding for the notification_frag layout. It keeps the bottom navigation bar, its five
 * text buttons, the notification RecyclerView and five included sub-layouts, which are exposed as
 * their own bindings instead of as views, plus the bound NotificationViewModel that subclasses
 * set. Static inflate and bind factories hand the layout id to DataBindingUtil, using the default
 * binding component when none is given.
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
import android.widget.LinearLayout;
import android.widget.TextView;
import com.dallatia.camviewplus.notification.NotificationViewModel;

import com.dallatia.camviewplus.R;

public abstract class NotificationFragBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout notificationBottomNav;

  /**
   * Included layouts are typed as their bindings, so callers reach their views and view models
   * through these objects.
   */
  @NonNull
  public final NotificationAlarmTypeLayoutBinding notificationAlarmTypeLayout;

  @NonNull
  public final NotificationCalendarLayoutBinding notificationCalendarLayout;

  @NonNull
  public final NotificationDevChannelLayoutBinding notificationDevChannelLayout;

  @NonNull
  public final RecyclerView notificationRecyclerview;

  @NonNull
  public final ToolbarLayoutBinding notificationToolbar;

  @NonNull
  public final NotificationTopNavigationBinding notificationTopNav;

  @NonNull
  public final TextView tvNavAllRead;

  @NonNull
  public final TextView tvNavChannel;

  @NonNull
  public final TextView tvNavClear;

  @NonNull
  public final TextView tvNavDay;

  @NonNull
  public final TextView tvNavType;

  @Bindable
  protected NotificationViewModel mViewModel;

  /**
   * Subclasses pass the views and child bindings they mapped; this base only stores them, and
   * _localFieldCount sizes the observable slots the subclass tracks.
   */
  protected NotificationFragBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, LinearLayout notificationBottomNav, NotificationAlarmTypeLayoutBinding notificationAlarmTypeLayout, NotificationCalendarLayoutBinding notificationCalendarLayout, NotificationDevChannelLayoutBinding notificationDevChannelLayout, RecyclerView notificationRecyclerview, ToolbarLayoutBinding notificationToolbar, NotificationTopNavigationBinding notificationTopNav, TextView tvNavAllRead, TextView tvNavChannel, TextView tvNavClear, TextView tvNavDay, TextView tvNavType) {
    super(_bindingComponent, _root, _localFieldCount);
    this.notificationBottomNav = notificationBottomNav;
    this.notificationAlarmTypeLayout = notificationAlarmTypeLayout;
    this.notificationCalendarLayout = notificationCalendarLayout;
    this.notificationDevChannelLayout = notificationDevChannelLayout;
    this.notificationRecyclerview = notificationRecyclerview;
    this.notificationToolbar = notificationToolbar;
    this.notificationTopNav = notificationTopNav;
    this.tvNavAllRead = tvNavAllRead;
    this.tvNavChannel = tvNavChannel;
    this.tvNavClear = tvNavClear;
    this.tvNavDay = tvNavDay;
    this.tvNavType = tvNavType;
  }

  /**
   * The concrete subclass stores the model and schedules a rebind.
   */
  public abstract void setViewModel(@Nullable NotificationViewModel viewModel);

  @Nullable
  public NotificationViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Delegates to the four-argument form with the default component.
   */
  @NonNull
  public static NotificationFragBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static NotificationFragBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
    // With attachToRoot true and a non-null root the inflated tree is added to root; either way
    // the binding of the inflated layout is returned.
    return DataBindingUtil.<NotificationFragBinding>inflate(inflater, R.layout.notification_frag, root, attachToRoot, component);
  }

  @NonNull
  public static NotificationFragBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static NotificationFragBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    // No parent and no attaching: the caller must add getRoot() to a container itself.
    return DataBindingUtil.<NotificationFragBinding>inflate(inflater, R.layout.notification_frag, null, false, component);
  }

  public static NotificationFragBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static NotificationFragBinding bind(@NonNull View view,
      @Nullable DataBindingComponent component) {
    // Works on a view already inflated from notification_frag; the cast relies on that layout.
    return (NotificationFragBinding)bind(component, view, R.layout.notification_frag);
  }
}
