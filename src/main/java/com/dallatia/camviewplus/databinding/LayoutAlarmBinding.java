/*
 * Declares the alarm row's views and its nullable RSAlarmInfo variable, and offers static
 * factories that create or attach the binding for R.layout.layout_alarm. Each inflate or bind
 * overload that takes no component fills in DataBindingUtil.getDefaultComponent() and forwards to
 * the overload that takes one. A subclass provides setData.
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
import android.widget.LinearLayout;
import android.widget.TextView;
import com.dallatia.camviewplus.model.data.RSAlarmInfo;

import com.dallatia.camviewplus.R;

public abstract class LayoutAlarmBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout contentview;

  @NonNull
  public final ImageView ivAlarmDeleted;

  @NonNull
  public final ImageView ivAlarmLive;

  @NonNull
  public final ImageView ivAlarmPlayback;

  @NonNull
  public final ImageView ivAlarmUnread;

  @NonNull
  public final TextView tvAlarmChannel;

  @NonNull
  public final TextView tvAlarmDevname;

  @NonNull
  public final TextView tvAlarmTime;

  /**
   * The alarm currently shown, returned by getData; it is null until a subclass stores one.
   */
  @Bindable
  protected RSAlarmInfo mData;

  protected LayoutAlarmBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, LinearLayout contentview, ImageView ivAlarmDeleted, ImageView ivAlarmLive, ImageView ivAlarmPlayback, ImageView ivAlarmUnread, TextView tvAlarmChannel, TextView tvAlarmDevname, TextView tvAlarmTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.contentview = contentview;
    this.ivAlarmDeleted = ivAlarmDeleted;
    this.ivAlarmLive = ivAlarmLive;
    this.ivAlarmPlayback = ivAlarmPlayback;
    this.ivAlarmUnread = ivAlarmUnread;
    this.tvAlarmChannel = tvAlarmChannel;
    this.tvAlarmDevname = tvAlarmDevname;
    this.tvAlarmTime = tvAlarmTime;
  }

  public abstract void setData(@Nullable RSAlarmInfo data);

  @Nullable
  public RSAlarmInfo getData() {
    return mData;
  }

  @NonNull
  public static LayoutAlarmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates layout_alarm under root; with attachToRoot true the row is added to root, with false
   * root only supplies layout parameters.
   */
  @NonNull
  public static LayoutAlarmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
    return DataBindingUtil.<LayoutAlarmBinding>inflate(inflater, R.layout.layout_alarm, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutAlarmBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * No parent is passed, so the row is inflated detached and without parent layout parameters; the
   * caller must add getRoot() to a container itself.
   */
  @NonNull
  public static LayoutAlarmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    return DataBindingUtil.<LayoutAlarmBinding>inflate(inflater, R.layout.layout_alarm, null, false, component);
  }

  public static LayoutAlarmBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Wraps a view tree that was inflated from layout_alarm, looking up the binding class by that
   * layout id; the cast assumes the view came from that layout.
   */
  public static LayoutAlarmBinding bind(@NonNull View view,
      @Nullable DataBindingComponent component) {
    return (LayoutAlarmBinding)bind(component, view, R.layout.layout_alarm);
  }
}
