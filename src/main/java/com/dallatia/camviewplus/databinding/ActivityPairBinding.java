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
import android.widget.Button;

import com.dallatia.camviewplus.R;
import com.dallatia.camviewplus.live.pair.PairViewModel;

public abstract class ActivityPairBinding extends ViewDataBinding {
  @NonNull
  public final Button btnPair;

  @NonNull
  public final ToolbarLayoutBinding include;

  @Bindable
  protected PairViewModel mViewModel;

  protected ActivityPairBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, Button btnPair, ToolbarLayoutBinding include) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnPair = btnPair;
    this.include = include;
    setContainedBinding(this.include);
  }

  public abstract void setViewModel(@Nullable PairViewModel viewModel);

  @Nullable
  public PairViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityPairBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityPairBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
    return DataBindingUtil.<ActivityPairBinding>inflate(inflater, R.layout.activity_pair, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityPairBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityPairBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    return DataBindingUtil.<ActivityPairBinding>inflate(inflater, R.layout.activity_pair, null, false, component);
  }

  public static ActivityPairBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static ActivityPairBinding bind(@NonNull View view,
      @Nullable DataBindingComponent component) {
    return (ActivityPairBinding)bind(component, view, R.layout.activity_pair);
  }
}
