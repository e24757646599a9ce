/*
 * Base binding type for the push-subscription layout. It holds the recycler and the included
 * toolbar binding as final public fields, plus a bindable PushSubscriptionViewModel that the
 * subclass stores via setViewModel. inflate builds the subclass from
 * R.layout.activity_pushsubscription through DataBindingUtil, and bind wraps a view already
 * inflated from that layout. Any overload without a DataBindingComponent takes DataBindingUtil's
 * default.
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
import android.support.v7.widget.RecyclerView;
import com.dallatia.camviewplus.notification.PushSubscriptionViewModel;

import com.dallatia.camviewplus.R;

public abstract class ActivityPushsubscriptionBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView pushsubscriptionRecycer;

  @NonNull
  public final ToolbarLayoutBinding pushsubscriptionToolbar;

  /**
   * Stays null until the subclass's setViewModel stores a model.
   */
  @Bindable
  protected PushSubscriptionViewModel mViewModel;

  /**
   * Subclasses pass the views in this order after finding them in the inflated tree.
   */
  protected ActivityPushsubscriptionBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, RecyclerView pushsubscriptionRecycer, ToolbarLayoutBinding pushsubscriptionToolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.pushsubscriptionRecycer = pushsubscriptionRecycer;
    this.pushsubscriptionToolbar = pushsubscriptionToolbar;
  }

  public abstract void setViewModel(@Nullable PushSubscriptionViewModel viewModel);

  @Nullable
  public PushSubscriptionViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityPushsubscriptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityPushsubscriptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
    // With attachToRoot true the new root is added to root; with false it stays detached and only
    // borrows root's layout parameters.
    return DataBindingUtil.<ActivityPushsubscriptionBinding>inflate(inflater, R.layout.activity_pushsubscription, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityPushsubscriptionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityPushsubscriptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    // The parent is null and attach is false, so the returned root has no parent until the caller
    // adds it.
    return DataBindingUtil.<ActivityPushsubscriptionBinding>inflate(inflater, R.layout.activity_pushsubscription, null, false, component);
  }

  public static ActivityPushsubscriptionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static ActivityPushsubscriptionBinding bind(@NonNull View view,
      @Nullable DataBindingComponent component) {
    // The view is expected to be the root of an activity_pushsubscription layout.
    return (ActivityPushsubscriptionBinding)bind(component, view, R.layout.activity_pushsubscription);
  }
}
