/*
 * Base binding type for the station-device pair layout. It holds the pair Button, an included
 * ToolbarLayoutBinding, a ProgressBar and a TextView as final public fields, plus a bindable
 * StationPairViewModel that the subclass stores via setViewModel. The constructor registers the
 * included toolbar as contained right after storing it. inflate and bind hand
 * R.layout.activity_stationdevice_pair to DataBindingUtil, falling back to its default
 * DataBindingComponent.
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
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.dallatia.camviewplus.R;
import com.dallatia.camviewplus.live.pair.StationPairViewModel;

public abstract class ActivityStationdevicePairBinding extends ViewDataBinding {
  @NonNull
  public final Button btnPair;

  @NonNull
  public final ToolbarLayoutBinding include;

  @NonNull
  public final ProgressBar pbUnpairing;

  @NonNull
  public final TextView tvPairState;

  /**
   * Null until setViewModel runs in the subclass.
   */
  @Bindable
  protected StationPairViewModel mViewModel;

  /**
   * Views are passed in this order after the subclass maps the inflated tree.
   */
  protected ActivityStationdevicePairBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, Button btnPair, ToolbarLayoutBinding include, ProgressBar pbUnpairing,
      TextView tvPairState) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnPair = btnPair;
    this.include = include;
    // The included toolbar is linked as a child binding as soon as its field is set.
    setContainedBinding(this.include);
    this.pbUnpairing = pbUnpairing;
    this.tvPairState = tvPairState;
  }

  public abstract void setViewModel(@Nullable StationPairViewModel viewModel);

  @Nullable
  public StationPairViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityStationdevicePairBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityStationdevicePairBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
    // With attachToRoot true the new root is added to root; with false it stays detached.
    return DataBindingUtil.<ActivityStationdevicePairBinding>inflate(inflater, R.layout.activity_stationdevice_pair, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityStationdevicePairBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityStationdevicePairBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    // No parent is given, so the caller attaches the root itself.
    return DataBindingUtil.<ActivityStationdevicePairBinding>inflate(inflater, R.layout.activity_stationdevice_pair, null, false, component);
  }

  public static ActivityStationdevicePairBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static ActivityStationdevicePairBinding bind(@NonNull View view,
      @Nullable DataBindingComponent component) {
    // The view is expected to be the root of this layout.
    return (ActivityStationdevicePairBinding)bind(component, view, R.layout.activity_stationdevice_pair);
  }
}
