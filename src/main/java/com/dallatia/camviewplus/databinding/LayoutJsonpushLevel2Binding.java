/*
 * Declares the binding for the layout_jsonpush_level_2 layout. It exposes a check box and a name
 * text view as final fields and holds one Level2JsonPushItemViewModel variable. Callers get an
 * instance from the inflate overloads, which build the view tree, or from the bind overloads,
 * which wrap a view already built from that layout. Overloads without a component pass
 * DataBindingUtil's default one. setViewModel is left abstract, and getViewModel returns whatever
 * was last stored in mViewModel, or null before any value is stored.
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
import android.widget.CheckBox;
import android.widget.TextView;
import com.dallatia.camviewplus.notification.leveldata.Level2JsonPushItemViewModel;

import com.dallatia.camviewplus.R;

public abstract class LayoutJsonpushLevel2Binding extends ViewDataBinding {
  @NonNull
  public final CheckBox cbLevel2Check;

  @NonNull
  public final TextView tvLevel2Name;

  @Bindable
  protected Level2JsonPushItemViewModel mViewModel;

  /**
   * Only stores the two views handed over by the subclass; _localFieldCount tells the base class
   * how many observable fields it may track.
   */
  protected LayoutJsonpushLevel2Binding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, CheckBox cbLevel2Check, TextView tvLevel2Name) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cbLevel2Check = cbLevel2Check;
    this.tvLevel2Name = tvLevel2Name;
  }

  public abstract void setViewModel(@Nullable Level2JsonPushItemViewModel viewModel);

  @Nullable
  public Level2JsonPushItemViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static LayoutJsonpushLevel2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LayoutJsonpushLevel2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
    // With attachToRoot false the new tree is not added to root, which may be null; the layout id
    // is fixed, so the result always binds layout_jsonpush_level_2.
    return DataBindingUtil.<LayoutJsonpushLevel2Binding>inflate(inflater, R.layout.layout_jsonpush_level_2, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutJsonpushLevel2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LayoutJsonpushLevel2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    // No parent is given, so the returned tree stays detached until a caller adds it somewhere.
    return DataBindingUtil.<LayoutJsonpushLevel2Binding>inflate(inflater, R.layout.layout_jsonpush_level_2, null, false, component);
  }

  public static LayoutJsonpushLevel2Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static LayoutJsonpushLevel2Binding bind(@NonNull View view,
      @Nullable DataBindingComponent component) {
    // Passes the layout id so the binding built for view matches layout_jsonpush_level_2, then
    // casts the result to this type.
    return (LayoutJsonpushLevel2Binding)bind(component, view, R.layout.layout_jsonpush_level_2);
  }
}
