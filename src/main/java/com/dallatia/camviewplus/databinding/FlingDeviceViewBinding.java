/*
 * Exposes the fling device panel's views (a close ImageView, a device RecyclerView and a title
 * TextView) together with a nullable FlingDeviceViewModel slot; a subclass implements
 * setViewModel, and getViewModel returns whatever was last stored.
 */
package com.dallatia.camviewplus.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.dallatia.camviewplus.live.fling.FlingDeviceViewModel;

public abstract class FlingDeviceViewBinding extends ViewDataBinding {
  public final ImageView ivClose;

  /**
   * Device list view; this class sets no adapter or layout manager on it.
   */
  public final RecyclerView recyclerFlingDevice;

  public final TextView tvTitle;

  @Bindable
  protected FlingDeviceViewModel mViewModel;

  /**
   * The views arrive already located by the subclass and are stored as final fields, so they never
   * change for this binding.
   */
  protected FlingDeviceViewBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, ImageView ivClose, RecyclerView recyclerFlingDevice, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivClose = ivClose;
    this.recyclerFlingDevice = recyclerFlingDevice;
    this.tvTitle = tvTitle;
  }

  public abstract void setViewModel(@Nullable FlingDeviceViewModel viewModel);

  @Nullable
  public FlingDeviceViewModel getViewModel() {
    return mViewModel;
  }
}
