/*
 * Declares the typed handle for one channel row: a LinearLayout, a TextView and an ImageView named
 * tvChannelStatus, plus the ChannelItemViewModel the row is bound to. Subclasses implement
 * setViewModel. The static inflate and bind overloads all go through DataBindingUtil with
 * R.layout.notification_channel_item, falling back to the default component when none is passed.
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
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dallatia.camviewplus.R;
import com.dallatia.camviewplus.notification.ChannelItemViewModel;

public abstract class NotificationChannelItemBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout rlChannel;

  @NonNull
  public final TextView tvChannel;

  @NonNull
  public final ImageView tvChannelStatus;

  /**
   * Holds the model given to setViewModel; getViewModel returns it, or null before any model is
   * set.
   */
  @Bindable
  protected ChannelItemViewModel mViewModel;

  protected NotificationChannelItemBinding(DataBindingComponent bindingComponent, View root,
      int localFieldCount, LinearLayout rlChannel, TextView tvChannel, ImageView tvChannelStatus) {
    // localFieldCount tells the superclass how many observables the subclass may watch; the three
    // views are final and assigned only here.
    super(bindingComponent, root, localFieldCount);
    this.rlChannel = rlChannel;
    this.tvChannel = tvChannel;
    this.tvChannelStatus = tvChannelStatus;
  }

  public abstract void setViewModel(@Nullable ChannelItemViewModel ViewModel);

  @Nullable
  public ChannelItemViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static NotificationChannelItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static NotificationChannelItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
    // With attachToRoot false the parent only supplies layout parameters; true adds the inflated
    // row to it.
    return (NotificationChannelItemBinding)DataBindingUtil
      .inflate(inflater, R.layout.notification_channel_item, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static NotificationChannelItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static NotificationChannelItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    // The parentless form inflates the row detached, passing null and false.
    return (NotificationChannelItemBinding)DataBindingUtil
      .inflate(inflater, R.layout.notification_channel_item, null, false, bindingComponent);
  }

  public static NotificationChannelItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static NotificationChannelItemBinding bind(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    // Wraps a view already inflated from notification_channel_item instead of inflating a new one.
    return (NotificationChannelItemBinding)bind(bindingComponent, view, R.layout.notification_channel_item);
  }
}
