/*
 * Base type for a device-panel layout binding. It exposes a RecyclerView and the RelativeLayout
 * rlDev and holds a bindable LiveViewModel, which subclasses store through setViewmodel and
 * getViewmodel returns.
 */
package com.dallatia.camviewplus.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.RelativeLayout;

import com.dallatia.camviewplus.live.LiveViewModel;

public abstract class DevChannelLayoutBinding extends ViewDataBinding {
  public final RecyclerView recycler;

  public final RelativeLayout rlDev;

  @Bindable
  protected LiveViewModel mViewmodel;

  /**
   * rlDev is the panel container that the shown subclass shows or hides from view-model state.
   */
  protected DevChannelLayoutBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, RecyclerView recycler, RelativeLayout rlDev) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recycler = recycler;
    this.rlDev = rlDev;
  }

  /**
   * The shown subclass stores the model, marks it dirty and requests a rebind.
   */
  public abstract void setViewmodel(@Nullable LiveViewModel viewmodel);

  @Nullable
  public LiveViewModel getViewmodel() {
    return mViewmodel;
  }
}
