/*
 * Base binding type for the pair screen. It holds the pair Button, the included toolbar binding
 * and a bindable PairViewModel, which the subclass stores through setViewModel and getViewModel
 * reads back. It has no static inflate or bind methods.
 */
package com.dallatia.camviewplus.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.Button;

import com.dallatia.camviewplus.live.pair.PairViewModel;

public abstract class ActivityPairBinding extends ViewDataBinding {
  @NonNull
  public final Button btnPair;

  @NonNull
  public final ToolbarLayoutBinding include;

  @Bindable
  protected PairViewModel mViewModel;

  protected ActivityPairBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
      Button btnPair, ToolbarLayoutBinding include) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnPair = btnPair;
    this.include = include;
  }

  public abstract void setViewModel(@Nullable PairViewModel viewModel);

  @Nullable
  public PairViewModel getViewModel() {
    return mViewModel;
  }
}
