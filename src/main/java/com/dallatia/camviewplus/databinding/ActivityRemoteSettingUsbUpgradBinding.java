/*
 * Base binding type for the USB upgrade layout. It exposes eight views as final public fields,
 * among them a RecyclerView, an ImageView and a plain Toolbar, with the rest being TextViews. Its
 * bindable RemoteSettingUsbUpgradeViewModel is named viewmodel, so the accessors are setViewmodel
 * and getViewmodel. It holds no included binding, so nothing is registered as contained. inflate
 * and bind pass R.layout.activity_remote_setting_usb_upgrad to DataBindingUtil, using its default
 * DataBindingComponent when none is given.
 */
package com.dallatia.camviewplus.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import com.dallatia.camviewplus.remotesetting.RemoteSettingUsbUpgradeViewModel;

public abstract class ActivityRemoteSettingUsbUpgradBinding extends ViewDataBinding {
  @NonNull
  public final TextView btUpgrads;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final RecyclerView rvUpgradeChannel;

  /**
   * In this layout the toolbar is a Toolbar view rather than an included toolbar binding.
   */
  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvDeviceName;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvUpgradeProgress;

  @NonNull
  public final TextView tvUpgradeStatues;

  /**
   * Null until the subclass's setViewmodel stores a model.
   */
  @Bindable
  protected RemoteSettingUsbUpgradeViewModel mViewmodel;

  /**
   * Subclasses pass the eight views in this order.
   */
  protected ActivityRemoteSettingUsbUpgradBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount,
      TextView btUpgrads,
      ImageView ivBack,
      RecyclerView rvUpgradeChannel,
      Toolbar toolbar,
      TextView tvDeviceName,
      TextView tvTitle,
      TextView tvUpgradeProgress,
      TextView tvUpgradeStatues) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btUpgrads = btUpgrads;
    this.ivBack = ivBack;
    this.rvUpgradeChannel = rvUpgradeChannel;
    this.toolbar = toolbar;
    this.tvDeviceName = tvDeviceName;
    this.tvTitle = tvTitle;
    this.tvUpgradeProgress = tvUpgradeProgress;
    this.tvUpgradeStatues = tvUpgradeStatues;
  }

  public abstract void setViewmodel(@Nullable RemoteSettingUsbUpgradeViewModel viewmodel);

  @Nullable
  public RemoteSettingUsbUpgradeViewModel getViewmodel() {
    return mViewmodel;
  }

  @NonNull
  public static ActivityRemoteSettingUsbUpgradBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityRemoteSettingUsbUpgradBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
    // With attachToRoot true the root joins root; with false it is returned detached.
    return DataBindingUtil.<ActivityRemoteSettingUsbUpgradBinding>inflate(inflater, com.dallatia.camviewplus.R.layout.activity_remote_setting_usb_upgrad, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityRemoteSettingUsbUpgradBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityRemoteSettingUsbUpgradBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    // There is no parent, so the caller must attach the returned root.
    return DataBindingUtil.<ActivityRemoteSettingUsbUpgradBinding>inflate(inflater, com.dallatia.camviewplus.R.layout.activity_remote_setting_usb_upgrad, null, false, component);
  }

  public static ActivityRemoteSettingUsbUpgradBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static ActivityRemoteSettingUsbUpgradBinding bind(@NonNull View view,
      @Nullable DataBindingComponent component) {
    // The view is expected to be the root of an activity_remote_setting_usb_upgrad layout.
    return (ActivityRemoteSettingUsbUpgradBinding)bind(component, view, com.dallatia.camviewplus.R.layout.activity_remote_setting_usb_upgrad);
  }
}
