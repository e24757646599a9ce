/*
 * Binds one device header row to an EditGroupDeviceItem. The device's observable name fills
 * tvDevice, the mExpanded boolean picks the expanded or collapsed drawable for ivDev, and
 * ivDeviceStatus gets the online drawable on a full rebind. The row has no click handling.
 * setViewModel and three registered observables set bits in mDirtyFlags; executeBindings takes and
 * clears them and updates only the views whose masks match.
 */
package com.dallatia.camviewplus.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.dallatia.camviewplus.BR;
import com.dallatia.camviewplus.R;
import com.dallatia.camviewplus.live.group.EditGroupDeviceItem;

public class GroupDeviceItemBindingImpl extends GroupDeviceItemBinding {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;

    public GroupDeviceItemBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots, filled from tagged views at indexes 0 to 3; no id map is needed.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private GroupDeviceItemBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Three local fields: 0 is the device name observable, 1 is mExpanded, 2 is rsDevice,
        // matching onFieldChange.
        super(bindingComponent, root, 3
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.TextView) bindings[2]
            );
        this.ivDev.setTag(null);
        this.ivDeviceStatus.setTag(null);
        this.rlChannel.setTag(null);
        this.tvDevice.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 is part of every mask below (0x1f, 0x1a, 0x1d, 0x10), so the next pass
                // refreshes all four views.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only id 14 sets a value; any other id returns false.
        if (14 == variableId) {
            setViewModel((EditGroupDeviceItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable EditGroupDeviceItem ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x8 lies in both 0x1a and 0x1d, so a new item refreshes the arrow and the name. The
            // item itself is never registered.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(14);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelRsDeviceDeviceNameObservable((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelMExpanded((android.databinding.ObservableBoolean) object, fieldId);
            case 2 :
                return onChangeViewModelRsDevice((com.dallatia.camviewplus.model.data.RSDevice) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelRsDeviceDeviceNameObservable(android.databinding.ObservableField<java.lang.String> ViewModelRsDeviceDeviceNameObservable, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelMExpanded(android.databinding.ObservableBoolean ViewModelMExpanded, int fieldId) {
        // Sets 0x2, which only the 0x1a mask covers, so a toggle redraws ivDev alone.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelRsDevice(com.dallatia.camviewplus.model.data.RSDevice ViewModelRsDevice, int fieldId) {
        // Sets 0x4, inside 0x1d, so the name observable is read again from the device.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and zeroing under the lock lets flags raised during the update survive for
            // the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        EditGroupDeviceItem viewModel = mViewModel;
        android.graphics.drawable.Drawable ivDevAndroidDrawableIvDevandroidDrawableExpandedAndroidDrawableCollapsed = null;
        boolean MExpanded = false;
        java.lang.String viewModelRsDeviceDeviceNameObservableGet = null;
        android.databinding.ObservableField<java.lang.String> viewModelRsDeviceDeviceNameObservable = null;
        com.dallatia.camviewplus.model.data.RSDevice viewModelRsDevice = null;
        android.databinding.ObservableBoolean MExpanded1 = null;

        if ((dirtyFlags & 0x1fL) != 0) {


            // 0x1a is 0x10 | 0x8 | 0x2. For example, a toggle of mExpanded leaves 0x2: 0x2 & 0x1a
            // is 0x2 while 0x2 & 0x1d is 0, so only ivDev changes.
            if ((dirtyFlags & 0x1aL) != 0) {
                        if (viewModel != null) {
                            // read viewModel.mExpanded
                            MExpanded1 = viewModel.mExpanded;
                        }
                        // Registering slot 1 makes later toggles reach onFieldChange. A null item
                        // leaves MExpanded false, so the collapsed drawable is used.
                        updateRegistration(1, MExpanded1);


                        if (MExpanded1 != null) {
                            // read viewModel.mExpanded.get()
                            MExpanded = MExpanded1.get();
                        }
                        // Marks the branch in the local copy only: 0x40 expanded, 0x20 collapsed.
                        if((dirtyFlags & 0x1aL) != 0) {
                            if(MExpanded) {
                                    dirtyFlags |= 0x40L;
                            }
                            else {
                                    dirtyFlags |= 0x20L;
                            }
                        }


                        ivDevAndroidDrawableIvDevandroidDrawableExpandedAndroidDrawableCollapsed = MExpanded ? getDrawableFromResource(ivDev, R.drawable.ic_expanded) : getDrawableFromResource(ivDev, R.drawable.ic_collapsed);
            }
            // 0x1d is 0x10 | 0x8 | 0x4 | 0x1, covering a new device object or a new device name.
            if ((dirtyFlags & 0x1dL) != 0) {
                    if (viewModel != null) {
                        // read viewModel.rsDevice
                        viewModelRsDevice = viewModel.getRsDevice();
                    }
                    updateRegistration(2, viewModelRsDevice);
                        if (viewModelRsDevice != null) {
                            // read viewModel.rsDevice.deviceNameObservable
                            viewModelRsDeviceDeviceNameObservable = viewModelRsDevice.deviceNameObservable;
                        }
                        // The name observable has its own slot apart from rsDevice, so a change to
                        // either triggers a rebind. A null at any link gives null text.
                        updateRegistration(0, viewModelRsDeviceDeviceNameObservable);
                        if (viewModelRsDeviceDeviceNameObservable != null) {
                            // read viewModel.rsDevice.deviceNameObservable.get()
                            viewModelRsDeviceDeviceNameObservableGet = viewModelRsDeviceDeviceNameObservable.get();
                        }
            }
        }

        if ((dirtyFlags & 0x1aL) != 0) {
            android.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.ivDev, ivDevAndroidDrawableIvDevandroidDrawableExpandedAndroidDrawableCollapsed);
        }
        if ((dirtyFlags & 0x10L) != 0) {
            android.graphics.drawable.Drawable createFromXmlAndroidDrawableIcDeviceOnline = getDrawableFromResource(this.ivDeviceStatus, R.drawable.ic_device_online);
            android.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.ivDeviceStatus, createFromXmlAndroidDrawableIcDeviceOnline);
        }
        if ((dirtyFlags & 0x1dL) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvDevice, viewModelRsDeviceDeviceNameObservableGet);
        }
    }
    /**
     * All bits start set, so bindings count as pending until invalidateAll sets 0x10.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* dirty flags
        0x1L: viewModel.rsDevice.deviceNameObservable
        0x2L: viewModel.mExpanded
        0x4L: viewModel.rsDevice
        0x8L: viewModel
        0x10L: full rebind
        0x20L: viewModel.mExpanded is false
        0x40L: viewModel.mExpanded is true
    */
}
