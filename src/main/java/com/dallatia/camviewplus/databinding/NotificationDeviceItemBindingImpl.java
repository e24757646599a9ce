/*
 * Concrete binding for one device row in the notification device list. It shows an expand or
 * collapse icon from the view model's checked flag, an online or offline icon and text color from
 * the device's connection state, and the device name, and it forwards row clicks to the view
 * model. Four observable slots (checked, the device, its connection flag, its name) each own one
 * dirty bit; the view model setter owns 0x10 and full invalidation owns 0x20. executeBindings
 * first reads only the values whose masks are hit and then writes only the matching views, so a
 * small change touches only its own views.
 */
package com.dallatia.camviewplus.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.ImageViewBindingAdapter;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

import com.dallatia.camviewplus.R;

public class NotificationDeviceItemBindingImpl extends NotificationDeviceItemBinding implements com.dallatia.camviewplus.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // rl_dev_arrow has an id but no expression; it fills binding slot 4 of the 5 that
        // mapBindings returns.
        sViewsWithIds.put(R.id.rl_dev_arrow, 4);
    }
    // views
    // variables
    @Nullable
    private final android.view.View.OnClickListener mCallback1;
    // values
    // listeners
    // Inverse Binding Event Handlers

    public NotificationDeviceItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private NotificationDeviceItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Four observable slots, 0 to 3; the view model reference itself is not one of them.
        super(bindingComponent, root, 4
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.RelativeLayout) bindings[4]
            , (android.widget.TextView) bindings[2]
            );
        this.cbDev.setTag(null);
        this.ivDeviceStatus.setTag(null);
        this.rlChannel.setTag(null);
        this.tvDevice.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new com.dallatia.camviewplus.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x20 lies inside every mask in executeBindings, so a full invalidation rewrites
                // all views and reattaches the click listener.
                mDirtyFlags = 0x20L;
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
        // Only variable id 14, the view model, is accepted; other ids return false.
        if (14 == variableId) {
            setViewModel((com.dallatia.camviewplus.notification.DeviceItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.dallatia.camviewplus.notification.DeviceItemViewModel ViewModel) {
        // The view model is not registered as an observable, so only its observable members cause
        // updates; binding a different view model goes through this setter and sets 0x10.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(14);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot ids match the updateRegistration calls in executeBindings: 0 checked, 1 the device,
        // 2 its connection flag, 3 its name.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelChecked((android.databinding.ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeViewModelRsDevice((com.dallatia.camviewplus.model.data.RSDevice) object, fieldId);
            case 2 :
                return onChangeViewModelRsDeviceIsConnected((android.databinding.ObservableBoolean) object, fieldId);
            case 3 :
                return onChangeViewModelRsDeviceDeviceNameObservable((android.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelChecked(android.databinding.ObservableBoolean ViewModelChecked, int fieldId) {
        // fieldId 0 is the whole-object change notification; a report with any other property id
        // leaves the flags alone and returns false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * A whole-object change on the device sets 0x2, which falls in both the 0x36 and 0x3a masks,
     * so its connection state and name are both reread.
     */
    private boolean onChangeViewModelRsDevice(com.dallatia.camviewplus.model.data.RSDevice ViewModelRsDevice, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelRsDeviceIsConnected(android.databinding.ObservableBoolean ViewModelRsDeviceIsConnected, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelRsDeviceDeviceNameObservable(android.databinding.ObservableField<java.lang.String> ViewModelRsDeviceDeviceNameObservable, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and zeroing the flags under the lock lets changes that arrive mid-pass schedule
        // another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Without a view model every derived value keeps its default here: null, false or 0.
        boolean viewModelCheckedGet = false;
        android.databinding.ObservableBoolean viewModelChecked = null;
        com.dallatia.camviewplus.model.data.RSDevice viewModelRsDevice = null;
        boolean viewModelRsDeviceIsConnectedGet = false;
        android.databinding.ObservableBoolean viewModelRsDeviceIsConnected = null;
        java.lang.String viewModelRsDeviceDeviceNameObservableGet = null;
        android.databinding.ObservableField<java.lang.String> viewModelRsDeviceDeviceNameObservable = null;
        android.graphics.drawable.Drawable viewModelCheckedCbDevAndroidDrawableIcExpandedCbDevAndroidDrawableIcCollapsed = null;
        android.graphics.drawable.Drawable viewModelRsDeviceIsConnectedIvDeviceStatusAndroidDrawableIcDeviceOnlineIvDeviceStatusAndroidDrawableIcDeviceOffline = null;
        int viewModelRsDeviceIsConnectedTvDeviceAndroidColorItemTextColorTvDeviceAndroidColorItemOfflineTextColor = 0;
        com.dallatia.camviewplus.notification.DeviceItemViewModel viewModel = mViewModel;

        if ((dirtyFlags & 0x3fL) != 0) {


            // 0x31 = checked (0x1) | view model (0x10) | full invalidation (0x20). Example:
            // toggling checked sets 0x1, so this branch and the cbDev write run while the device
            // branch (0x3e) is skipped.
            if ((dirtyFlags & 0x31L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.checked
                        viewModelChecked = viewModel.checked;
                    }
                    // Re-registering keeps the listener on the current checked instance; a null
                    // view model leaves slot 0 unregistered.
                    updateRegistration(0, viewModelChecked);


                    // A missing checked flag reads as false, which selects ic_collapsed.
                    if (viewModelChecked != null) {
                        // read viewModel.checked.get()
                        viewModelCheckedGet = viewModelChecked.get();
                    }


                    // read viewModel.checked.get() ? @drawable/ic_expanded : @drawable/ic_collapsed
                    viewModelCheckedCbDevAndroidDrawableIcExpandedCbDevAndroidDrawableIcCollapsed = ((viewModelCheckedGet) ? (getDrawableFromResource(cbDev, R.drawable.ic_expanded)) : (getDrawableFromResource(cbDev, R.drawable.ic_collapsed)));
            }
            // 0x3e is every bit except checked: the device is read again when it, either of its
            // members, the view model or everything changed.
            if ((dirtyFlags & 0x3eL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.rsDevice
                        viewModelRsDevice = viewModel.getRsDevice();
                    }
                    updateRegistration(1, viewModelRsDevice);

                // 0x36 = device | connection flag | view model | full. Example: isConnected
                // reporting sets 0x4, so the status icon and text color are recomputed but the
                // name branch (0x3a) is not.
                if ((dirtyFlags & 0x36L) != 0) {

                        if (viewModelRsDevice != null) {
                            // read viewModel.rsDevice.isConnected
                            viewModelRsDeviceIsConnected = viewModelRsDevice.isConnected;
                        }
                        updateRegistration(2, viewModelRsDeviceIsConnected);


                        // A null device or flag reads as offline, giving ic_device_offline and
                        // item_offline_text_color.
                        if (viewModelRsDeviceIsConnected != null) {
                            // read viewModel.rsDevice.isConnected.get()
                            viewModelRsDeviceIsConnectedGet = viewModelRsDeviceIsConnected.get();
                        }


                        // read viewModel.rsDevice.isConnected.get() ? @drawable/ic_device_online : @drawable/ic_device_offline
                        viewModelRsDeviceIsConnectedIvDeviceStatusAndroidDrawableIcDeviceOnlineIvDeviceStatusAndroidDrawableIcDeviceOffline = ((viewModelRsDeviceIsConnectedGet) ? (getDrawableFromResource(ivDeviceStatus, R.drawable.ic_device_online)) : (getDrawableFromResource(ivDeviceStatus, R.drawable.ic_device_offline)));
                        // read viewModel.rsDevice.isConnected.get() ? @color/item_text_color : @color/item_offline_text_color
                        viewModelRsDeviceIsConnectedTvDeviceAndroidColorItemTextColorTvDeviceAndroidColorItemOfflineTextColor = ((viewModelRsDeviceIsConnectedGet) ? (getColorFromResource(tvDevice, R.color.item_text_color)) : (getColorFromResource(tvDevice, R.color.item_offline_text_color)));
                }
                // 0x3a = device | name | view model | full; a null device or name leaves the text
                // null.
                if ((dirtyFlags & 0x3aL) != 0) {

                        if (viewModelRsDevice != null) {
                            // read viewModel.rsDevice.deviceNameObservable
                            viewModelRsDeviceDeviceNameObservable = viewModelRsDevice.deviceNameObservable;
                        }
                        updateRegistration(3, viewModelRsDeviceDeviceNameObservable);


                        if (viewModelRsDeviceDeviceNameObservable != null) {
                            // read viewModel.rsDevice.deviceNameObservable.get()
                            viewModelRsDeviceDeviceNameObservableGet = viewModelRsDeviceDeviceNameObservable.get();
                        }
                }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x31L) != 0) {
            // api target 1

            ImageViewBindingAdapter.setImageDrawable(this.cbDev, viewModelCheckedCbDevAndroidDrawableIcExpandedCbDevAndroidDrawableIcCollapsed);
        }
        // Same mask as the matching read branch, so the status icon and text color are written
        // only in passes where they were just recomputed.
        if ((dirtyFlags & 0x36L) != 0) {
            // api target 1

            ImageViewBindingAdapter.setImageDrawable(this.ivDeviceStatus, viewModelRsDeviceIsConnectedIvDeviceStatusAndroidDrawableIcDeviceOnlineIvDeviceStatusAndroidDrawableIcDeviceOffline);
            this.tvDevice.setTextColor(viewModelRsDeviceIsConnectedTvDeviceAndroidColorItemTextColorTvDeviceAndroidColorItemOfflineTextColor);
        }
        // 0x20 only: the click listener is attached on full invalidation, not on every view model
        // change.
        if ((dirtyFlags & 0x20L) != 0) {
            // api target 1

            this.rlChannel.setOnClickListener(mCallback1);
        }
        if ((dirtyFlags & 0x3aL) != 0) {
            // api target 1

            TextViewBindingAdapter.setText(this.tvDevice, viewModelRsDeviceDeviceNameObservableGet);
        }
    }
    // Listener Stub Implementations
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel
        com.dallatia.camviewplus.notification.DeviceItemViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        // The view model is read at click time and clicks with none bound are dropped; sourceId is
        // not checked because callback 1 is the only one.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {


            viewModel.onDeviceClicked();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.checked
        flag 1 (0x2L): viewModel.rsDevice
        flag 2 (0x3L): viewModel.rsDevice.isConnected
        flag 3 (0x4L): viewModel.rsDevice.deviceNameObservable
        flag 4 (0x5L): viewModel
        flag 5 (0x6L): null
    flag mapping end*/
    //end
}
