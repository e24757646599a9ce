/*
 * Base binding type for the channel-pair detail layout. It exposes two ConstraintLayout rows, an
 * EditText, four TextViews, a recycler and an included ToolbarLayoutChannelPairBinding as final
 * public fields, plus a bindable ChannelPairViewModel that the subclass stores via setViewModel.
 * The constructor itself registers the included toolbar as a contained binding. inflate and bind
 * hand R.layout.activity_remote_setting_pair_channel_detail to DataBindingUtil, using the default
 * DataBindingComponent when none is passed.
 */
package com.dallatia.camviewplus.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;
import com.dallatia.camviewplus.remotesetting.ChannelPairViewModel;

public abstract class ActivityRemoteSettingPairChannelDetailBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clChannelName;

  @NonNull
  public final ConstraintLayout clVersion;

  @NonNull
  public final EditText etChannelName;

  @NonNull
  public final TextView etVersion;

  @NonNull
  public final RecyclerView rvPairChannelDetail;

  @NonNull
  public final TextView tvChannelName;

  @NonNull
  public final TextView tvPairChannel;

  @NonNull
  public final TextView tvVersion;

  /**
   * This field is the binding of the included toolbar, not a plain view; the constructor registers
   * it as contained.
   */
  @NonNull
  public final ToolbarLayoutChannelPairBinding wirelessChannelSwitchToolbar;

  /**
   * Null until setViewModel runs in the subclass.
   */
  @Bindable
  protected ChannelPairViewModel mViewModel;

  /**
   * The view arguments must come in this order; the subclass passes them after mapping the
   * inflated tree.
   */
  protected ActivityRemoteSettingPairChannelDetailBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount,
      ConstraintLayout clChannelName,
      ConstraintLayout clVersion,
      EditText etChannelName,
      TextView etVersion,
      RecyclerView rvPairChannelDetail,
      TextView tvChannelName,
      TextView tvPairChannel,
      TextView tvVersion,
      ToolbarLayoutChannelPairBinding wirelessChannelSwitchToolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clChannelName = clChannelName;
    this.clVersion = clVersion;
    this.etChannelName = etChannelName;
    this.etVersion = etVersion;
    this.rvPairChannelDetail = rvPairChannelDetail;
    this.tvChannelName = tvChannelName;
    this.tvPairChannel = tvPairChannel;
    this.tvVersion = tvVersion;
    this.wirelessChannelSwitchToolbar = wirelessChannelSwitchToolbar;
    // Registers the toolbar binding as a child of this one, only after the field has been set.
    setContainedBinding(this.wirelessChannelSwitchToolbar);
  }

  public abstract void setViewModel(@Nullable ChannelPairViewModel viewModel);

  @Nullable
  public ChannelPairViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityRemoteSettingPairChannelDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component and the same layout id as the four-argument form.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityRemoteSettingPairChannelDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
    // With attachToRoot true the inflated root is added to root; with false it is returned
    // detached.
    return DataBindingUtil.<ActivityRemoteSettingPairChannelDetailBinding>inflate(inflater, com.dallatia.camviewplus.R.layout.activity_remote_setting_pair_channel_detail, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityRemoteSettingPairChannelDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityRemoteSettingPairChannelDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    // Inflates with no parent, so the caller must add the root to a container.
    return DataBindingUtil.<ActivityRemoteSettingPairChannelDetailBinding>inflate(inflater, com.dallatia.camviewplus.R.layout.activity_remote_setting_pair_channel_detail, null, false, component);
  }

  public static ActivityRemoteSettingPairChannelDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static ActivityRemoteSettingPairChannelDetailBinding bind(@NonNull View view,
      @Nullable DataBindingComponent component) {
    // The view is expected to be the root of this layout.
    return (ActivityRemoteSettingPairChannelDetailBinding)bind(component, view, com.dallatia.camviewplus.R.layout.activity_remote_setting_pair_channel_detail);
  }
}
