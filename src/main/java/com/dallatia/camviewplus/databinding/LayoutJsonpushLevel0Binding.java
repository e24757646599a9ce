/*
 * Declares the views of a layout_jsonpush_level_0 entry (a CheckBox, its ConstraintLayout parent
 * and a name TextView) plus the nullable Level0JsonPushItemViewModel it shows. Static inflate and
 * bind overloads build the binding for R.layout.layout_jsonpush_level_0 and fill in the default
 * DataBindingComponent when none is given. A subclass supplies setViewModel.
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
import android.support.constraint.ConstraintLayout;
import android.widget.CheckBox;
import android.widget.TextView;
import com.dallatia.camviewplus.notification.leveldata.Level0JsonPushItemViewModel;

import com.dallatia.camviewplus.R;

public abstract class LayoutJsonpushLevel0Binding extends ViewDataBinding {
  @NonNull
  public final CheckBox cbLevel0Check;

  @NonNull
  public final ConstraintLayout clLevel0Parent;

  @NonNull
  public final TextView tvLevel0Name;

  /**
   * The last view model handed to setViewModel; it is null until one is set, and getViewModel
   * returns it as is.
   */
  @Bindable
  protected Level0JsonPushItemViewModel mViewModel;

  protected LayoutJsonpushLevel0Binding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, CheckBox cbLevel0Check, ConstraintLayout clLevel0Parent, TextView tvLevel0Name) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cbLevel0Check = cbLevel0Check;
    this.clLevel0Parent = clLevel0Parent;
    this.tvLevel0Name = tvLevel0Name;
  }

  public abstract void setViewModel(@Nullable Level0JsonPushItemViewModel viewModel);

  @Nullable
  public Level0JsonPushItemViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static LayoutJsonpushLevel0Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates under root; attachToRoot decides whether the entry is added to root or only takes its
   * layout parameters.
   */
  @NonNull
  public static LayoutJsonpushLevel0Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
    return DataBindingUtil.<LayoutJsonpushLevel0Binding>inflate(inflater, R.layout.layout_jsonpush_level_0, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutJsonpushLevel0Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Creates a detached entry with no parent layout parameters; the caller must add getRoot() to a
   * container itself.
   */
  @NonNull
  public static LayoutJsonpushLevel0Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    return DataBindingUtil.<LayoutJsonpushLevel0Binding>inflate(inflater, R.layout.layout_jsonpush_level_0, null, false, component);
  }

  public static LayoutJsonpushLevel0Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Attaches to a view already inflated from layout_jsonpush_level_0, with the binding class found
   * through that layout id.
   */
  public static LayoutJsonpushLevel0Binding bind(@NonNull View view,
      @Nullable DataBindingComponent component) {
    return (LayoutJsonpushLevel0Binding)bind(component, view, R.layout.layout_jsonpush_level_0);
  }
}
