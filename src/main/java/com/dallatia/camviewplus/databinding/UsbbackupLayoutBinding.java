/*
 * Declares the typed fields and the bindable model for the USB backup layout, which is a
 * RecyclerView plus an included toolbar binding. It also provides static helpers that inflate or
 * bind that layout through DataBindingUtil. The subclass supplies setViewModel, and getViewModel
 * returns the last stored value or null.
 */
package com.dallatia.camviewplus.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.dallatia.camviewplus.R;
import com.dallatia.camviewplus.playback.UsbBackupViewModel;

public abstract class UsbbackupLayoutBinding extends ViewDataBinding {
    @NonNull
    public final RecyclerView usbBackupRecycer;
    /**
     * Binding of the included toolbar layout, held for the life of this binding.
     */
    @NonNull
    public final ToolbarLayoutWirelessChannelSwitchBinding usbBackupToolbar;
    @Bindable
    protected UsbBackupViewModel mViewModel;
    protected UsbbackupLayoutBinding(@NonNull DataBindingComponent _bindingComponent, @NonNull View _root, int _localFieldCount
        , @NonNull RecyclerView usbBackupRecycer
        , @NonNull ToolbarLayoutWirelessChannelSwitchBinding usbBackupToolbar
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.usbBackupRecycer = usbBackupRecycer;
        this.usbBackupToolbar = usbBackupToolbar;
        // Marking the toolbar as contained routes its rebind requests through this binding, so it
        // is bound during this binding's pass.
        setContainedBinding(this.usbBackupToolbar);
    }
    public abstract void setViewModel(@Nullable UsbBackupViewModel ViewModel);
    @Nullable
    public UsbBackupViewModel getViewModel() {
        return mViewModel;
    }
    @NonNull
    public static UsbbackupLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static UsbbackupLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // Inflates usbbackup_layout. When attachToRoot is true, the views are added to root.
        return (UsbbackupLayoutBinding)DataBindingUtil.inflate(inflater, R.layout.usbbackup_layout, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static UsbbackupLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static UsbbackupLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // There is no parent, so the caller must attach the returned root view.
        return (UsbbackupLayoutBinding)DataBindingUtil.inflate(inflater, R.layout.usbbackup_layout, null, false, bindingComponent);
    }
    public static UsbbackupLayoutBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static UsbbackupLayoutBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Binds an already inflated usbbackup_layout view tree instead of inflating a new one.
        return (UsbbackupLayoutBinding)bind(bindingComponent, view, R.layout.usbbackup_layout);
    }
}
