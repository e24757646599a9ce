/*
 * Declares the views of a layout_jsonpush_level_1 entry (a CheckBox, its ConstraintLayout parent
 * and a name TextView) plus the nullable Level1JsonPushItemViewModel it shows. Static inflate and
 * bind overloads build the binding for R.layout.layout_jsonpush_level_1, and the overloads without
 * a component pass DataBindingUtil.getDefaultComponent(). A subclass supplies setViewModel.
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
import com.dallatia.camviewplus.notification.leveldata.Level1JsonPushItemViewModel;

import com.dallatia.camviewplus.R;

public abstract class LayoutJsonpushLevel1Binding extends ViewDataBinding {
  @NonNull
  public final CheckBox cbLevel1Check;

  @NonNull
  public final ConstraintLayout clLevel1Parent;

  @NonNull
  public final TextView tvLevel1Name;

  /**
   * The view model last stored by setViewModel; it is null before any is set.
   */
  @Bindable
  protected Level1JsonPushItemViewModel mViewModel;

  protected LayoutJsonpushLevel1Binding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, CheckBox cbLevel1Check, ConstraintLayout clLevel1Parent, TextView tvLevel1Name) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cbLevel1Check = cbLevel1Check;
    this.clLevel1Parent = clLevel1Parent;
    this.tvLevel1Name = tvLevel1Name;
  }

  public abstract void setViewModel(@Nullable Level1JsonPushItemViewModel viewModel);

  @Nullable
  public Level1JsonPushItemViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static LayoutJsonpushLevel1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates under root; with attachToRoot false the entry stays detached, and root only provides
   * layout parameters.
   */
  @NonNull
  public static LayoutJsonpushLevel1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
    return DataBindingUtil.<LayoutJsonpushLevel1Binding>inflate(inflater, R.layout.layout_jsonpush_level_1, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutJsonpushLevel1Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * No parent is given, so the entry is created detached; the caller adds getRoot() to a container
   * itself.
   */
  @NonNull
  public static LayoutJsonpushLevel1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    return DataBindingUtil.<LayoutJsonpushLevel1Binding>inflate(inflater, R.layout.layout_jsonpush_level_1, null, false, component);
  }

  public static LayoutJsonpushLevel1Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Attaches to a view tree that was inflated from layout_jsonpush_level_1, with the binding class
   * found by that layout id.
   */
  public static LayoutJsonpushLevel1Binding bind(@NonNull View view,
      @Nullable DataBindingComponent component) {
    return (LayoutJsonpushLevel1Binding)bind(component, view, R.layout.layout_jsonpush_level_1);
  }
}
