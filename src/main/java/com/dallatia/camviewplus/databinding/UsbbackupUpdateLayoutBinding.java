/*
 * Declares the typed view handles and the view-model slot for the USB backup progress layout, and
 * leaves setting the model to a concrete subclass. The constructor passes the root view and
 * observer count to ViewDataBinding. It also stores the progress bar, the progress text and the
 * nested toolbar binding, and registers the toolbar as a contained binding. Every static inflate
 * and bind factory ends in DataBindingUtil or the base bind call with
 * R.layout.usbbackup_update_layout and casts the result to this type. When no component is passed,
 * they use the default binding component.
 */
package com.dallatia.camviewplus.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.dallatia.camviewplus.R;
import com.dallatia.camviewplus.playback.BackupViewModel;

public abstract class UsbbackupUpdateLayoutBinding extends ViewDataBinding {

    @android.support.annotation.NonNull
    public final ProgressBar pbBackup;
    @android.support.annotation.NonNull
    public final TextView tvBackupProgress;
    @android.support.annotation.NonNull
    public final ToolbarLayoutWirelessChannelSwitchBinding usbBackupToolbar;

    @android.databinding.Bindable
    protected BackupViewModel mViewModel;

    protected UsbbackupUpdateLayoutBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount
        , ProgressBar pbBackup
        , TextView tvBackupProgress
        , ToolbarLayoutWirelessChannelSwitchBinding usbBackupToolbar
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.pbBackup = pbBackup;
        this.tvBackupProgress = tvBackupProgress;
        this.usbBackupToolbar = usbBackupToolbar;
        // Links the nested toolbar binding to this one as its container, so changes inside the
        // toolbar can be routed back through this binding.
        setContainedBinding(this.usbBackupToolbar);
    }
    /**
     * The concrete implementation stores the model, marks it dirty, notifies listeners and
     * requests a rebind. Null is accepted.
     */
    public abstract void setViewModel(@android.support.annotation.Nullable BackupViewModel viewModel);

    @android.support.annotation.Nullable
    public BackupViewModel getViewModel() {
        return mViewModel;
    }

    @android.support.annotation.NonNull
    public static UsbbackupUpdateLayoutBinding inflate(@android.support.annotation.NonNull LayoutInflater inflater, @android.support.annotation.Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @android.support.annotation.NonNull
    public static UsbbackupUpdateLayoutBinding inflate(@android.support.annotation.NonNull LayoutInflater inflater, @android.support.annotation.Nullable ViewGroup root, boolean attachToRoot,
        @android.support.annotation.Nullable DataBindingComponent bindingComponent) {
        // With attachToRoot true the inflated view is added to root. Otherwise root only supplies
        // layout parameters, and the view comes back unattached.
        return (UsbbackupUpdateLayoutBinding)DataBindingUtil.inflate(inflater, R.layout.usbbackup_update_layout,
                    root, attachToRoot, bindingComponent);
    }
    @android.support.annotation.NonNull
    public static UsbbackupUpdateLayoutBinding inflate(@android.support.annotation.NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @android.support.annotation.NonNull
    public static UsbbackupUpdateLayoutBinding inflate(@android.support.annotation.NonNull LayoutInflater inflater, @android.support.annotation.Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent, so no container layout params apply and the caller must attach
        // the returned root view itself.
        return (UsbbackupUpdateLayoutBinding)DataBindingUtil.inflate(inflater, R.layout.usbbackup_update_layout, null, false, bindingComponent);
    }
    public static UsbbackupUpdateLayoutBinding bind(@android.support.annotation.NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static UsbbackupUpdateLayoutBinding bind(@android.support.annotation.NonNull View view, @android.support.annotation.Nullable DataBindingComponent bindingComponent) {
        // Binds a view that is already inflated. The view must come from usbbackup_update_layout,
        // because that layout id is what the base bind call is given.
        return (UsbbackupUpdateLayoutBinding)bind(bindingComponent, view, R.layout.usbbackup_update_layout);
    }
}
