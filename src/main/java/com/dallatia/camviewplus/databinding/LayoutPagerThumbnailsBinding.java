/*
 * Declares the binding for the layout_pager_thumbnails layout, exposing its CardView as itemParent
 * and holding one FaceThumbnailsPagerViewModel variable. Instances come from the inflate
 * overloads, which create the view tree, or from the bind overloads, which wrap a view already
 * built from that layout. Overloads without a component fall back to DataBindingUtil's default.
 * setPagerViewModel is abstract, and getPagerViewModel returns whatever was last stored, or null.
 */
package com.dallatia.camviewplus.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.CardView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import com.dallatia.camviewplus.faceintelligence.search.FaceThumbnailsPagerViewModel;

public abstract class LayoutPagerThumbnailsBinding extends ViewDataBinding {
  @NonNull
  public final CardView itemParent;

  /**
   * Bindable property that is null until a value is stored.
   */
  @Bindable
  protected FaceThumbnailsPagerViewModel mPagerViewModel;

  /**
   * _localFieldCount is passed straight to the base class, which sizes its observable-tracking
   * slots from it.
   */
  protected LayoutPagerThumbnailsBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, CardView itemParent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.itemParent = itemParent;
  }

  public abstract void setPagerViewModel(@Nullable FaceThumbnailsPagerViewModel pagerViewModel);

  @Nullable
  public FaceThumbnailsPagerViewModel getPagerViewModel() {
    return mPagerViewModel;
  }

  @NonNull
  public static LayoutPagerThumbnailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LayoutPagerThumbnailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
    // The layout id is fixed, so the result is always a binding for layout_pager_thumbnails;
    // attachToRoot decides whether the new tree is added to root.
    return DataBindingUtil.<LayoutPagerThumbnailsBinding>inflate(inflater, com.dallatia.camviewplus.R.layout.layout_pager_thumbnails, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutPagerThumbnailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LayoutPagerThumbnailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    // Inflates with no parent and without attaching, leaving the caller to add the card to a
    // container.
    return DataBindingUtil.<LayoutPagerThumbnailsBinding>inflate(inflater, com.dallatia.camviewplus.R.layout.layout_pager_thumbnails, null, false, component);
  }

  public static LayoutPagerThumbnailsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static LayoutPagerThumbnailsBinding bind(@NonNull View view,
      @Nullable DataBindingComponent component) {
    // Passes the layout id so the binding built for view matches layout_pager_thumbnails, then
    // casts the result to this type.
    return (LayoutPagerThumbnailsBinding)bind(component, view, com.dallatia.camviewplus.R.layout.layout_pager_thumbnails);
  }
}
