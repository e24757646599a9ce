/*
 * Exposes the back image view and title text view of toolbar_layout_channel_pair as public fields,
 * with static inflate and bind helpers for that layout. Each helper passes that layout id to
 * DataBindingUtil and fills in the default component when the caller gives none.
 */
package com.dallatia.camviewplus.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

public abstract class ToolbarLayoutChannelPairBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final TextView tvTitle;

  /**
   * The local field count goes straight to ViewDataBinding, and the two views are stored
   * unchanged.
   */
  protected ToolbarLayoutChannelPairBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount,
      ImageView ivBack,
      TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBack = ivBack;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static ToolbarLayoutChannelPairBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ToolbarLayoutChannelPairBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
    // With attachToRoot true the inflated view is added to root; otherwise root only supplies
    // layout parameters.
    return DataBindingUtil.<ToolbarLayoutChannelPairBinding>inflate(inflater, com.dallatia.camviewplus.R.layout.toolbar_layout_channel_pair, root, attachToRoot, component);
  }

  @NonNull
  public static ToolbarLayoutChannelPairBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ToolbarLayoutChannelPairBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    // Inflates with no parent and without attaching, so the caller must add the returned root
    // view.
    return DataBindingUtil.<ToolbarLayoutChannelPairBinding>inflate(inflater, com.dallatia.camviewplus.R.layout.toolbar_layout_channel_pair, null, false, component);
  }

  public static ToolbarLayoutChannelPairBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static ToolbarLayoutChannelPairBinding bind(@NonNull View view,
      @Nullable DataBindingComponent component) {
    // Binds a view that is already inflated and casts the result to this type.
    return (ToolbarLayoutChannelPairBinding)bind(component, view, com.dallatia.camviewplus.R.layout.toolbar_layout_channel_pair);
  }
}
