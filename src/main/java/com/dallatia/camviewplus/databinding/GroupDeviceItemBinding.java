/*
 * Declares the typed views and the view model slot for the group_device_item layout. It also
 * offers static inflate and bind entry points that go through DataBindingUtil and cast the result
 * to this type; the subclass supplies setViewModel and all view updates.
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
import com.dallatia.camviewplus.live.group.EditGroupDeviceItem;

public abstract class GroupDeviceItemBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivDev;

  @NonNull
  public final ImageView ivDeviceStatus;

  @NonNull
  public final LinearLayout rlChannel;

  @NonNull
  public final TextView tvDevice;

  /**
   * Holds the EditGroupDeviceItem last given to setViewModel. getViewModel returns it as is,
   * possibly null.
   */
  @Bindable
  protected EditGroupDeviceItem mViewModel;

  /**
   * Only stores views the subclass has already located. _localFieldCount tells the base class how
   * many observables it may watch.
   */
  protected GroupDeviceItemBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, ImageView ivDev, ImageView ivDeviceStatus, LinearLayout rlChannel,
      TextView tvDevice) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivDev = ivDev;
    this.ivDeviceStatus = ivDeviceStatus;
    this.rlChannel = rlChannel;
    this.tvDevice = tvDevice;
  }

  public abstract void setViewModel(@Nullable EditGroupDeviceItem viewModel);

  @Nullable
  public EditGroupDeviceItem getViewModel() {
    return mViewModel;
  }

  /**
   * Overloads without a component pass DataBindingUtil's default component. Overloads without a
   * parent inflate with a null root and attachToRoot false.
   */
  @NonNull
  public static GroupDeviceItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static GroupDeviceItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
    return (GroupDeviceItemBinding) DataBindingUtil.inflate(inflater, R.layout.group_device_item, root, attachToRoot, component);
  }

  @NonNull
  public static GroupDeviceItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static GroupDeviceItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    return (GroupDeviceItemBinding) DataBindingUtil.inflate(inflater, R.layout.group_device_item, null, false, component);
  }

  public static GroupDeviceItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Binds an already inflated view with the group_device_item layout id and casts the returned
   * binding to this type.
   */
  public static GroupDeviceItemBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
    return (GroupDeviceItemBinding) bind(component, view, R.layout.group_device_item);
  }
}
