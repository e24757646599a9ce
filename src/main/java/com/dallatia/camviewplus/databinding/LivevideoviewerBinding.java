/*
 * Abstract binding base for the live video layout: it keeps the sleep ImageView handed in by the
 * concrete subclass and the bound VideoViewModel, which subclasses store through setViewModel.
 */
package com.dallatia.camviewplus.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.ImageView;

import com.dallatia.camviewplus.live.VideoViewModel;

public abstract class LivevideoviewerBinding extends ViewDataBinding {
  public final ImageView ivSleep;

  @Bindable
  protected VideoViewModel mViewModel;

  protected LivevideoviewerBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, ImageView ivSleep) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivSleep = ivSleep;
  }

  public abstract void setViewModel(@Nullable VideoViewModel viewModel);

  @Nullable
  public VideoViewModel getViewModel() {
    return mViewModel;
  }
}
