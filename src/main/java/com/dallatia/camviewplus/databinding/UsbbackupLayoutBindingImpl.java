/*
 * Maps the USB backup layout's views and drives only the included toolbar binding. Invalidation,
 * pending checks, the lifecycle owner and binding execution are all forwarded to that toolbar. The
 * model is stored, but no view here reads it, so executeBindings only runs the toolbar's bindings.
 */
package com.dallatia.camviewplus.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

import com.dallatia.camviewplus.R;

public class UsbbackupLayoutBindingImpl extends UsbbackupLayoutBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Three slots: slot 0 is the root LinearLayout, which includes the toolbar whose binding
        // goes to slot 1. The RecyclerView is found by id and placed in slot 2.
        sIncludes = new ViewDataBinding.IncludedLayouts(3);
        sIncludes.setIncludes(0, 
            new String[] {"toolbar_layout_wireless_channel_switch"},
            new int[] {1},
            new int[] {R.layout.toolbar_layout_wireless_channel_switch});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.usb_backup_recycer, 2);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public UsbbackupLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private UsbbackupLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observable slot, slot 0, is reserved for the toolbar binding.
        super(bindingComponent, root, 1
            , (android.support.v7.widget.RecyclerView) bindings[2]
            , (com.dallatia.camviewplus.databinding.ToolbarLayoutWirelessChannelSwitchBinding) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Replaces the all-ones initial flags with 0x4 and schedules the first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        // The toolbar keeps its own flags and needs its own invalidate.
        usbBackupToolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the toolbar counts as pending here.
        if (usbBackupToolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only id 14 is accepted. Other ids return false.
        if (14 == variableId) {
            setViewModel((com.dallatia.camviewplus.playback.UsbBackupViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.dallatia.camviewplus.playback.UsbBackupViewModel ViewModel) {
        // The model is only stored. No flag is set and no rebind is requested, because
        // executeBindings reads no model value.
        this.mViewModel = ViewModel;
    }

    @Override
    public void setLifecycleOwner(@Nullable android.arch.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The owner is forwarded so the toolbar binding observes with the same one.
        usbBackupToolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeUsbBackupToolbar((com.dallatia.camviewplus.databinding.ToolbarLayoutWirelessChannelSwitchBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeUsbBackupToolbar(com.dallatia.camviewplus.databinding.ToolbarLayoutWirelessChannelSwitchBinding UsbBackupToolbar, int fieldId) {
        // Field id 0 of the toolbar sets bit 0x1. Other ids are ignored and return false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Every pass runs the toolbar's pending bindings. Nothing else in this layout is bound.
        executeBindingsOn(usbBackupToolbar);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): usbBackupToolbar
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
