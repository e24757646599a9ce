/*
 * Declares a binding for a layout built around a ConstraintLayout, with a FrameLayout and two
 * included layouts whose own bindings are exposed as bottomToolbar and rlDevChannelLayout. It
 * holds one LiveViewModel. setViewmodel is abstract, and getViewmodel returns the last stored
 * model, or null.
 */
package com.dallatia.camviewplus.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.view.View;
import android.widget.FrameLayout;

import com.dallatia.camviewplus.live.LiveViewModel;

public abstract class LiveFragLandBinding extends ViewDataBinding {
  public final LiveToolLandNavBinding bottomToolbar;

  public final ConstraintLayout constraint;

  public final FrameLayout frameLive;

  public final DevChannelLayoutBinding rlDevChannelLayout;

  @Bindable
  protected LiveViewModel mViewmodel;

  protected LiveFragLandBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, LiveToolLandNavBinding bottomToolbar, ConstraintLayout constraint,
      FrameLayout frameLive, DevChannelLayoutBinding rlDevChannelLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomToolbar = bottomToolbar;
    // Marks the included binding as contained in this one, so it is driven from this binding's
    // passes; the same is done for rlDevChannelLayout below.
    setContainedBinding(this.bottomToolbar);
    this.constraint = constraint;
    this.frameLive = frameLive;
    this.rlDevChannelLayout = rlDevChannelLayout;
    setContainedBinding(this.rlDevChannelLayout);
  }

  public abstract void setViewmodel(@Nullable LiveViewModel viewmodel);

  @Nullable
  public LiveViewModel getViewmodel() {
    return mViewmodel;
  }
}
