/*
 * Declares the views and the included toolbar binding of the snapshotdisplay layout together with
 * a SnapShotDisPlayViewModel variable, and offers static helpers that inflate or bind that layout.
 * The constructor fills the view fields once, and setViewModel is left to a concrete subclass.
 * getViewModel returns mViewModel, which nothing in this class assigns. Every inflate and bind
 * overload ends in DataBindingUtil with the snapshotdisplay layout id, using the default component
 * when the caller supplies none.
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
import android.widget.ImageView;
import com.dallatia.camviewplus.customwidget.ViewPagerFixed;
import com.dallatia.camviewplus.file.SnapShotDisPlayViewModel;

public abstract class SnapshotdisplayBinding extends ViewDataBinding {
  @NonNull
  public final ImageView fileToGallery;

  @NonNull
  public final ImageView ivLeft;

  @NonNull
  public final ImageView ivRight;

  @NonNull
  public final ImageView ivShare;

  @NonNull
  public final ConstraintLayout snapshotMenuLayout;

  @NonNull
  public final ViewPagerFixed snapshotViewpager;

  @NonNull
  public final ToolbarLayoutBinding toolbarLayout;

  @Bindable
  protected SnapShotDisPlayViewModel mViewModel;

  protected SnapshotdisplayBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount,
      ImageView fileToGallery,
      ImageView ivLeft,
      ImageView ivRight,
      ImageView ivShare,
      ConstraintLayout snapshotMenuLayout,
      ViewPagerFixed snapshotViewpager,
      ToolbarLayoutBinding toolbarLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.fileToGallery = fileToGallery;
    this.ivLeft = ivLeft;
    this.ivRight = ivRight;
    this.ivShare = ivShare;
    this.snapshotMenuLayout = snapshotMenuLayout;
    this.snapshotViewpager = snapshotViewpager;
    this.toolbarLayout = toolbarLayout;
    // Registers the included toolbar binding as a child of this binding.
    setContainedBinding(this.toolbarLayout);
  }

  public abstract void setViewModel(@Nullable SnapShotDisPlayViewModel viewModel);

  @Nullable
  public SnapShotDisPlayViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static SnapshotdisplayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the process-wide default component from DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static SnapshotdisplayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
    // With attachToRoot true the inflated view is added to root; otherwise root only supplies
    // layout parameters.
    return DataBindingUtil.<SnapshotdisplayBinding>inflate(inflater, com.dallatia.camviewplus.R.layout.snapshotdisplay, root, attachToRoot, component);
  }

  @NonNull
  public static SnapshotdisplayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static SnapshotdisplayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    // Inflates with no parent and without attaching, so the caller must add the returned root view
    // itself.
    return DataBindingUtil.<SnapshotdisplayBinding>inflate(inflater, com.dallatia.camviewplus.R.layout.snapshotdisplay, null, false, component);
  }

  public static SnapshotdisplayBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static SnapshotdisplayBinding bind(@NonNull View view,
      @Nullable DataBindingComponent component) {
    // Binds a view that is already inflated and casts the result to this type.
    return (SnapshotdisplayBinding)bind(component, view, com.dallatia.camviewplus.R.layout.snapshotdisplay);
  }
}
