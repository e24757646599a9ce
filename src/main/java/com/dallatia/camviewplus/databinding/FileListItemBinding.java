/*
 * Base type for the file_list_item layout binding. It holds the cover ImageView, the lvSelected
 * selection ImageView, two TextViews for channel/device and creation time, and bindable View and
 * FileViewModel variables. Each variable has an abstract setter and a plain getter. All static
 * inflate and bind overloads resolve through DataBindingUtil to R.layout.file_list_item, using the
 * default component when none is given.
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

public abstract class FileListItemBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivCover;

  @NonNull
  public final ImageView lvSelected;

  @NonNull
  public final TextView tvChannelDevice;

  @NonNull
  public final TextView tvCreateTime;

  @Bindable
  protected View mView;

  @Bindable
  protected FileViewModel mViewmodel;

  protected FileListItemBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount,
      ImageView ivCover,
      ImageView lvSelected,
      TextView tvChannelDevice,
      TextView tvCreateTime) {
    // _localFieldCount reserves the observable slots a subclass registers for change tracking.
    super(_bindingComponent, _root, _localFieldCount);
    this.ivCover = ivCover;
    this.lvSelected = lvSelected;
    this.tvChannelDevice = tvChannelDevice;
    this.tvCreateTime = tvCreateTime;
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
  public static FileListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FileListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
    // With attachToRoot false, root only supplies layout parameters and the caller adds the row
    // view.
    return DataBindingUtil.<FileListItemBinding>inflate(inflater, com.dallatia.camviewplus.R.layout.file_list_item, root, attachToRoot, component);
  }

  @NonNull
  public static FileListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FileListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    // No parent and no attach: the returned root has to be placed by the caller.
    return DataBindingUtil.<FileListItemBinding>inflate(inflater, com.dallatia.camviewplus.R.layout.file_list_item, null, false, component);
  }

  public static FileListItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static FileListItemBinding bind(@NonNull View view,
      @Nullable DataBindingComponent component) {
    // The layout id selects the binding class, so view is expected to be the root of a
    // file_list_item layout.
    return (FileListItemBinding)bind(component, view, com.dallatia.camviewplus.R.layout.file_list_item);
  }
}
