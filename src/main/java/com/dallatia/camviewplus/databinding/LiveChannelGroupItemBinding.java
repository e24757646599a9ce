/*
 * Declares a binding that holds one LiveChannelGroupItemViewModel and exposes no view fields.
 * setViewModel is abstract, and getViewModel returns the last stored model, or null. It has no
 * inflate or bind factory methods of its own.
 */
package com.dallatia.camviewplus.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.Nullable;
import android.view.View;

import com.dallatia.camviewplus.live.LiveChannelGroupItemViewModel;

public abstract class LiveChannelGroupItemBinding extends ViewDataBinding {
  @Bindable
  protected LiveChannelGroupItemViewModel mViewModel;

  protected LiveChannelGroupItemBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setViewModel(@Nullable LiveChannelGroupItemViewModel viewModel);

  @Nullable
  public LiveChannelGroupItemViewModel getViewModel() {
    return mViewModel;
  }
}
