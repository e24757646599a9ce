/*
 * Holds the fling device row's root layout and the nullable FlingDeviceItem it shows; a subclass
 * implements setData to store the item and schedule a rebind, and getData returns the last stored
 * item, or null.
 */
package com.dallatia.camviewplus.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.LinearLayout;

import com.dallatia.camviewplus.live.fling.FlingDeviceItem;

public abstract class FlingDeviceItemBinding extends ViewDataBinding {
  /**
   * Root LinearLayout of the row, fixed when the binding is constructed.
   */
  public final LinearLayout contentview;

  @Bindable
  protected FlingDeviceItem mData;

  protected FlingDeviceItemBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, LinearLayout contentview) {
    super(_bindingComponent, _root, _localFieldCount);
    this.contentview = contentview;
  }

  public abstract void setData(@Nullable FlingDeviceItem data);

  @Nullable
  public FlingDeviceItem getData() {
    return mData;
  }
}
