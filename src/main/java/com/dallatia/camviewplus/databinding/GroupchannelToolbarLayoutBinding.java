/*
 * Declares typed fields for the views of groupchannel_toolbar_layout and two bindable slots, a
 * ClickHandler and an EditGroupViewModel. Static inflate and bind entry points go through
 * DataBindingUtil and cast the result to this type. The subclass supplies both setters and all
 * view updates, while the getters here return whatever was last stored, possibly null.
 */
package com.dallatia.camviewplus.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.Toolbar;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dallatia.camviewplus.R;
import com.dallatia.camviewplus.base.ClickHandler;
import com.dallatia.camviewplus.live.group.EditGroupViewModel;

public abstract class GroupchannelToolbarLayoutBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout flTitleMenu;

  @NonNull
  public final FrameLayout flTitleNext;

  @NonNull
  public final ImageView ivTitle;

  @NonNull
  public final ImageView ivTitleMenu;

  @NonNull
  public final ImageView ivTitleNext;

  @NonNull
  public final LinearLayout llTitle;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvTitle;

  @Bindable
  protected ClickHandler mClickListener;

  @Bindable
  protected EditGroupViewModel mViewModel;

  /**
   * Only stores the views the subclass located. _localFieldCount sets how many observables the
   * base class can track.
   */
  protected GroupchannelToolbarLayoutBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, FrameLayout flTitleMenu, FrameLayout flTitleNext, ImageView ivTitle,
      ImageView ivTitleMenu, ImageView ivTitleNext, LinearLayout llTitle, Toolbar toolbar,
      TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.flTitleMenu = flTitleMenu;
    this.flTitleNext = flTitleNext;
    this.ivTitle = ivTitle;
    this.ivTitleMenu = ivTitleMenu;
    this.ivTitleNext = ivTitleNext;
    this.llTitle = llTitle;
    this.toolbar = toolbar;
    this.tvTitle = tvTitle;
  }

  public abstract void setClickListener(@Nullable ClickHandler clickListener);

  @Nullable
  public ClickHandler getClickListener() {
    return mClickListener;
  }

  public abstract void setViewModel(@Nullable EditGroupViewModel viewModel);

  @Nullable
  public EditGroupViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Without a component argument, the default component from DataBindingUtil is used.
   */
  @NonNull
  public static GroupchannelToolbarLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static GroupchannelToolbarLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
    return (GroupchannelToolbarLayoutBinding) DataBindingUtil.inflate(inflater, R.layout.groupchannel_toolbar_layout, root, attachToRoot, component);
  }

  @NonNull
  public static GroupchannelToolbarLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent and attachToRoot false, so the caller must add the root view itself.
   */
  @NonNull
  public static GroupchannelToolbarLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    return (GroupchannelToolbarLayoutBinding) DataBindingUtil.inflate(inflater, R.layout.groupchannel_toolbar_layout, null, false, component);
  }

  public static GroupchannelToolbarLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Binds an already inflated view using the groupchannel_toolbar_layout id and casts the result.
   */
  public static GroupchannelToolbarLayoutBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
    return (GroupchannelToolbarLayoutBinding) bind(component, view, R.layout.groupchannel_toolbar_layout);
  }
}
