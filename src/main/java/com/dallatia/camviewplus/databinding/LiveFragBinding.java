/*
 * Abstract binding for the live_frag layout. It exposes that layout's views and two included
 * bindings as final fields, and holds the LiveViewModel and LiveClickListener that the layout's
 * expressions read. The static inflate and bind helpers go through DataBindingUtil with the
 * live_frag layout id and return that layout's registered binding as this type. Subclasses
 * implement the abstract setters and store the value the getters return.
 */
package com.dallatia.camviewplus.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.dallatia.camviewplus.R;
import com.dallatia.camviewplus.live.LiveClickListener;
import com.dallatia.camviewplus.live.LiveViewModel;

public abstract class LiveFragBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout bottomToolbar;

  @NonNull
  public final ConstraintLayout constraint;

  @NonNull
  public final FrameLayout frameLive;

  @NonNull
  public final ToolbarLayoutCastBinding include;

  @NonNull
  public final ImageView ivAlarm;

  @NonNull
  public final ImageView ivRecord;

  @NonNull
  public final ImageView ivSnapshot;

  @NonNull
  public final ImageView ivSound;

  @NonNull
  public final ImageView ivSplit;

  @NonNull
  public final ImageView ivTalk;

  @NonNull
  public final DevChannelLayoutBinding rlDevChannelLayout;

  @Bindable
  protected LiveViewModel mViewmodel;

  @Bindable
  protected LiveClickListener mClickListener;

  protected LiveFragBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, LinearLayout bottomToolbar, ConstraintLayout constraint,
      FrameLayout frameLive, ToolbarLayoutCastBinding include, ImageView ivAlarm,
      ImageView ivRecord, ImageView ivSnapshot, ImageView ivSound, ImageView ivSplit,
      ImageView ivTalk, DevChannelLayoutBinding rlDevChannelLayout) {
    // _localFieldCount is the number of observable slots the subclass registers through
    // updateRegistration.
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomToolbar = bottomToolbar;
    this.constraint = constraint;
    this.frameLive = frameLive;
    this.include = include;
    // Sets this binding as the container of the included one, so a rebind requested by the include
    // is handled through this binding's pass.
    setContainedBinding(this.include);
    this.ivAlarm = ivAlarm;
    this.ivRecord = ivRecord;
    this.ivSnapshot = ivSnapshot;
    this.ivSound = ivSound;
    this.ivSplit = ivSplit;
    this.ivTalk = ivTalk;
    this.rlDevChannelLayout = rlDevChannelLayout;
    // The device channel include is linked in the same way as the toolbar include.
    setContainedBinding(this.rlDevChannelLayout);
  }

  /**
   * An implementation must store the value in mViewmodel, because the getter below only reads that
   * field.
   */
  public abstract void setViewmodel(@Nullable LiveViewModel viewmodel);

  @Nullable
  public LiveViewModel getViewmodel() {
    return mViewmodel;
  }

  /**
   * Same contract as setViewmodel: the implementation stores the value in mClickListener.
   */
  public abstract void setClickListener(@Nullable LiveClickListener clickListener);

  @Nullable
  public LiveClickListener getClickListener() {
    return mClickListener;
  }

  @NonNull
  public static LiveFragBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses the default component registered with DataBindingUtil, which may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LiveFragBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
    // When attachToRoot is false, root only supplies layout params and the inflated view is not
    // added to it.
    return DataBindingUtil.inflate(inflater, R.layout.live_frag, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static LiveFragBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LiveFragBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
    // With no parent, the inflated root is not attached and gets no parent-based layout params.
    return DataBindingUtil.inflate(inflater, R.layout.live_frag, null, false, bindingComponent);
  }

  public static LiveFragBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static LiveFragBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
    // Binds a view tree that was already inflated from live_frag and casts the result to this
    // type.
    return (LiveFragBinding)bind(bindingComponent, view, R.layout.live_frag);
  }
}
