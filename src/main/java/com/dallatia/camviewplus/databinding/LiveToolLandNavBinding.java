/*
 * Declares a binding whose root LinearLayout is exposed as llLiveTool and which holds one
 * LiveViewModel; setViewmodel is abstract, and getViewmodel returns the last stored model, or
 * null.
 */
package com.dallatia.camviewplus.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.LinearLayout;

import com.dallatia.camviewplus.live.LiveViewModel;

public abstract class LiveToolLandNavBinding extends ViewDataBinding {
  public final LinearLayout llLiveTool;

  @Bindable
  protected LiveViewModel mViewmodel;

  /**
   * The subclass supplies the root view; _localFieldCount is forwarded to the base class.
   */
  protected LiveToolLandNavBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, LinearLayout llLiveTool) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llLiveTool = llLiveTool;
  }

  public abstract void setViewmodel(@Nullable LiveViewModel viewmodel);

  @Nullable
  public LiveViewModel getViewmodel() {
    return mViewmodel;
  }
}
