/*
 * Binds the notification_tab_item layout to a NotificationTab. It holds the title and unread-count
 * TextViews and the current tab object, and offers static inflate and bind entry points. Each
 * overload without a component fills in the default component. All inflation then goes through
 * DataBindingUtil with the same layout id, and the concrete subclass decides, through setData, how
 * mData reaches the views.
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
import android.widget.TextView;
import com.dallatia.camviewplus.notification.NotificationTab;

import com.dallatia.camviewplus.R;

public abstract class NotificationTabItemBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvTabTitle;

  @NonNull
  public final TextView tvTabUnread;

  /**
   * The current tab, changed only through setData. It may be null; the implementation then shows
   * no title, an empty badge and the unselected color.
   */
  @Bindable
  protected NotificationTab mData;

  /**
   * The views arrive already located in the inflated hierarchy. _localFieldCount is the number of
   * observable slots the subclass may register.
   */
  protected NotificationTabItemBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, TextView tvTabTitle, TextView tvTabUnread) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvTabTitle = tvTabTitle;
    this.tvTabUnread = tvTabUnread;
  }

  public abstract void setData(@Nullable NotificationTab data);

  @Nullable
  public NotificationTab getData() {
    return mData;
  }

  @NonNull
  public static NotificationTabItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static NotificationTabItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
    // The binding type comes from the layout id. When attachToRoot is true, the inflated root is
    // added to root.
    return DataBindingUtil.<NotificationTabItemBinding>inflate(inflater, R.layout.notification_tab_item, root, attachToRoot, component);
  }

  @NonNull
  public static NotificationTabItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static NotificationTabItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    // Inflates with no parent and without attaching, so the caller must add getRoot() to a
    // container itself.
    return DataBindingUtil.<NotificationTabItemBinding>inflate(inflater, R.layout.notification_tab_item, null, false, component);
  }

  public static NotificationTabItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static NotificationTabItemBinding bind(@NonNull View view,
      @Nullable DataBindingComponent component) {
    // The cast assumes the view was inflated from notification_tab_item.
    return (NotificationTabItemBinding)bind(component, view, R.layout.notification_tab_item);
  }
}
