/*
 * Base type for the file_grid_item layout binding. It holds the cover and selection ImageViews,
 * the message TextView and two bindable variables, a View and a FileViewModel; each variable has
 * an abstract setter and a plain getter. All static inflate and bind overloads resolve through
 * DataBindingUtil to R.layout.file_grid_item, and the default component is used when none is
 * given.
 */
package com.dallatia.camviewplus.databinding;

import android.databinding.Bindable;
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
import com.dallatia.camviewplus.file.FileViewModel;

public abstract class FileGridItemBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivCover;

  @NonNull
  public final ImageView ivSelect;

  @NonNull
  public final TextView tvFileMessage;

  @Bindable
  protected View mView;

  @Bindable
  protected FileViewModel mViewmodel;

  protected FileGridItemBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount,
      ImageView ivCover,
      ImageView ivSelect,
      TextView tvFileMessage) {
    // _localFieldCount reserves the observable slots a subclass registers for change tracking.
    super(_bindingComponent, _root, _localFieldCount);
    this.ivCover = ivCover;
    this.ivSelect = ivSelect;
    this.tvFileMessage = tvFileMessage;
  }

  public abstract void setView(@Nullable View view);

  @Nullable
  public View getView() {
    return mView;
  }

  public abstract void setViewmodel(@Nullable FileViewModel viewmodel);

  @Nullable
  public FileViewModel getViewmodel() {
    return mViewmodel;
  }

  @NonNull
  public static FileGridItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FileGridItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
    // With attachToRoot false, root only supplies layout parameters and the caller adds the item
    // view.
    return DataBindingUtil.<FileGridItemBinding>inflate(inflater, com.dallatia.camviewplus.R.layout.file_grid_item, root, attachToRoot, component);
  }

  @NonNull
  public static FileGridItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FileGridItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    // No parent and no attach: the returned root has to be placed by the caller, such as a list
    // adapter.
    return DataBindingUtil.<FileGridItemBinding>inflate(inflater, com.dallatia.camviewplus.R.layout.file_grid_item, null, false, component);
  }

  public static FileGridItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static FileGridItemBinding bind(@NonNull View view,
      @Nullable DataBindingComponent component) {
    // The layout id selects the binding class, so view is expected to be the root of a
    // file_grid_item layout.
    return (FileGridItemBinding)bind(component, view, com.dallatia.camviewplus.R.layout.file_grid_item);
  }
}
