/*
 * Binds one device row to two optional models, a LiveDeviceItem and a NotificationSwitch, and
 * keeps the row's switches, icons and name text in step with their observable fields. Setters and
 * field-change callbacks only set bits in a shared dirty mask under the object's lock and then
 * request a rebind. executeBindings later takes and clears that mask, recomputes only the values
 * whose bits are set, re-registers the observables it reads and pushes the results to the views.
 * Row clicks, row long-clicks and manual-alarm clicks come back as numbered callbacks to the
 * LiveDeviceItem. Switch touch, switch check and alarm-type clicks go through small listener
 * holders to whichever model each holder was last given.
 */
package com.dallatia.camviewplus.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.InverseBindingListener;
import android.databinding.ObservableBoolean;
import android.databinding.ObservableField;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.CompoundButtonBindingAdapter;
import android.databinding.adapters.ImageViewBindingAdapter;
import android.databinding.adapters.TextViewBindingAdapter;
import android.databinding.adapters.ViewBindingAdapter;
import android.graphics.drawable.Drawable;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.SwitchCompat;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.dallatia.camviewplus.R;
import com.dallatia.camviewplus.generated.callback.OnClickListener;
import com.dallatia.camviewplus.generated.callback.OnLongClickListener;
import com.dallatia.camviewplus.model.data.RSDevice;
import com.dallatia.camviewplus.notification.NotificationSwitch;
import com.dallatia.camviewplus.utils.config.ProductConfig;
import com.dallatia.camviewplus.utils.config.ProductFactory;

public class LiveDeviceItemBindingImpl extends LiveDeviceItemBinding implements OnClickListener.Listener, OnLongClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps the one view that has an id but no binding expression to slot 8, so mapBindings returns
     * it in the array that feeds the RelativeLayout argument of the superclass.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.rl_dev_arrow, 8);
    }
    // variables
    @Nullable
    private final android.view.View.OnLongClickListener mCallback19;
    /**
     * Click callback with source id 3, attached to the manual alarm icon; _internalCallbackOnClick
     * routes id 3 to onManualAlarm.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback20;
    /**
     * Source id 1, attached to the row itself; routed to onDeviceClick.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback18;
    // listeners
    private OnCheckedChangeListenerImpl mNfSettingVMOnSwitchChangeAndroidWidgetCompoundButtonOnCheckedChangeListener;
    /**
     * This holder and its neighbours are created on first use and then reused. Later passes only
     * swap in the current model through setValue, so a rebind does not allocate new listener
     * objects.
     */
    private OnTouchListenerImpl mNfSettingVMOnSwitchTouchAndroidViewViewOnTouchListener;
    private OnCheckedChangeListenerImpl1 mViewModelOnSwitchChangeAndroidWidgetCompoundButtonOnCheckedChangeListener;
    private OnTouchListenerImpl1 mViewModelOnSwitchTouchAndroidViewViewOnTouchListener;
    private OnClickListenerImpl mNfSettingVMAlarmTypeSettingAndroidViewViewOnClickListener;

    /**
     * mapBindings walks the root and fills a nine-entry array of views, using sViewsWithIds for
     * the id-only view. The private constructor then casts each slot to the matching field.
     */
    public LiveDeviceItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private LiveDeviceItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 10 is the number of observable slots this binding tracks, matching the local field
        // ids 0 to 9 used by updateRegistration and onFieldChange.
        super(bindingComponent, root, 10
            , (SwitchCompat) bindings[7]
            , (SwitchCompat) bindings[5]
            , (ImageView) bindings[6]
            , (ImageView) bindings[4]
            , (ImageView) bindings[1]
            , (ImageView) bindings[3]
            , (RelativeLayout) bindings[8]
            , (LinearLayout) bindings[0]
            , (TextView) bindings[2]
            );
        // Clears the view tags that mapping relied on, then stores this binding on the root view.
        this.alarmSettingSwitch.setTag(null);
        this.alarmSwitch.setTag(null);
        this.ivAlarmTypeSetting.setTag(null);
        this.ivDev.setTag(null);
        this.ivDeviceStatus.setTag(null);
        this.ivManualAlarm.setTag(null);
        this.rlDevice.setTag(null);
        this.tvDevice.setTag(null);
        setRootTag(root);
        // listeners
        mCallback19 = new OnLongClickListener(this, 2);
        mCallback20 = new OnClickListener(this, 3);
        mCallback18 = new OnClickListener(this, 1);
        // Must come last: it sets the full-rebind bit, so the first executeBindings pushes every
        // value, including the fixed click listeners that are bound only under 0x1000.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs. Bit 0x1000 is included in every mask below 0x10000
                // tested in executeBindings, so this bit alone makes one pass recompute and rebind
                // all views; the higher bits are derived inside that pass.
                mDirtyFlags = 0x1000L;
        }
        // Only queues a rebind; the views change when executeBindings runs.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including bits from field changes that have not yet
            // been bound.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Ids 1 and 14 are the same ids the two setters pass to notifyPropertyChanged; any other
        // id returns false and nothing is stored.
        if (1 == variableId) {
            setNfSettingVM((com.dallatia.camviewplus.notification.NotificationSwitch) variable);
        }
        else if (14 == variableId) {
            setViewModel((com.dallatia.camviewplus.live.LiveDeviceItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setNfSettingVM(@Nullable com.dallatia.camviewplus.notification.NotificationSwitch NfSettingVM) {
        // Every notification-side mask (0x1440, 0x1419, 0x1400, 0x1418, 0x1411) includes 0x400. A
        // new model therefore rebuilds its listeners, re-reads push, connection and switchOn
        // state, and moves the observable registrations onto the new model's device.
        this.mNfSettingVM = NfSettingVM;
        synchronized(this) {
            mDirtyFlags |= 0x400L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable com.dallatia.camviewplus.live.LiveDeviceItem ViewModel) {
        // Bit 0x800 is in every item-side mask (0x1ba6, 0x1820, 0x1800, 0x1b86, 0x1a02, 0x1a04,
        // 0x1a80, 0x1b00). A new LiveDeviceItem therefore refreshes expansion, listeners, name,
        // alarm states and connection state in one pass.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x800L;
        }
        notifyPropertyChanged(14);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateRegistration in executeBindings, and each slot
        // sets dirty bit 1 << slot. For example, slot 5 (mExpanded) marks 0x20 and slot 9 (the
        // item's device) marks 0x200.
        switch (localFieldId) {
            case 0 :
                return onChangeNfSettingVMRsDevicePushOnObservable((ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeViewModelRsDeviceManualAlarmObservable((ObservableBoolean) object, fieldId);
            case 2 :
                return onChangeViewModelRsDeviceDeviceNameObservable((ObservableField<String>) object, fieldId);
            case 3 :
                return onChangeNfSettingVMRsDeviceIsConnected((ObservableBoolean) object, fieldId);
            case 4 :
                return onChangeNfSettingVMRsDevice((RSDevice) object, fieldId);
            case 5 :
                return onChangeViewModelMExpanded((ObservableBoolean) object, fieldId);
            case 6 :
                return onChangeNfSettingVMIsSupportAlarmSetting((ObservableBoolean) object, fieldId);
            case 7 :
                return onChangeViewModelRsDeviceMAlarmSwitch((ObservableBoolean) object, fieldId);
            case 8 :
                return onChangeViewModelRsDeviceIsConnected((ObservableBoolean) object, fieldId);
            case 9 :
                return onChangeViewModelRsDevice((RSDevice) object, fieldId);
        }
        // An unknown slot reports no change, so no rebind follows.
        return false;
    }
    /**
     * Each handler below reacts only to field id 0, the id an observable reports for a change to
     * its whole value. Any other id returns false and leaves the mask alone. Returning true is
     * what makes the base class schedule a rebind.
     */
    private boolean onChangeNfSettingVMRsDevicePushOnObservable(ObservableBoolean NfSettingVMRsDevicePushOnObservable, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelRsDeviceManualAlarmObservable(ObservableBoolean ViewModelRsDeviceManualAlarmObservable, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelRsDeviceDeviceNameObservable(ObservableField<String> ViewModelRsDeviceDeviceNameObservable, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeNfSettingVMRsDeviceIsConnected(ObservableBoolean NfSettingVMRsDeviceIsConnected, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 4 holds the notification model's device. Its bit 0x10 is in masks 0x1419, 0x1418 and
     * 0x1411, so a device change re-reads push state, connection state and the alarm-type click
     * listener.
     */
    private boolean onChangeNfSettingVMRsDevice(RSDevice NfSettingVMRsDevice, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelMExpanded(ObservableBoolean ViewModelMExpanded, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeNfSettingVMIsSupportAlarmSetting(ObservableBoolean NfSettingVMIsSupportAlarmSetting, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelRsDeviceMAlarmSwitch(ObservableBoolean ViewModelRsDeviceMAlarmSwitch, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelRsDeviceIsConnected(ObservableBoolean ViewModelRsDeviceIsConnected, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 9 holds the item's device. Bit 0x200 is in 0x1ba6, 0x1b86 and all four device
     * sub-masks, so every value read from that device is refreshed.
     */
    private boolean onChangeViewModelRsDevice(RSDevice ViewModelRsDevice, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Copies and clears the shared mask under the lock, so a change that arrives during this
        // pass sets a fresh bit and causes another pass instead of being lost. Bits from 0x2000 up
        // are never stored in mDirtyFlags; they are set only on this local copy to record which
        // branch a value took.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Reads both models into locals once, so the whole pass works with one pair even if a
        // setter runs meanwhile.
        NotificationSwitch nfSettingVM = mNfSettingVM;
        com.dallatia.camviewplus.live.LiveDeviceItem viewModel = mViewModel;
        boolean isShowNfSettingInLive = false;
        OnTouchListenerImpl nfSettingVMOnSwitchTouchAndroidViewViewOnTouchListener = null;
        OnCheckedChangeListenerImpl nfSettingVMOnSwitchChangeAndroidWidgetCompoundButtonOnCheckedChangeListener = null;
        OnClickListenerImpl nfSettingVMAlarmTypeSettingAndroidViewViewOnClickListener = null;
        RSDevice nfSettingVMRsDevice = null;
        ObservableBoolean nfSettingVMRsDevicePushOn = null;
        boolean nfSettingVMRsDevicePushOnIsSwitch = false;
        ObservableBoolean nfSettingVMRsDeviceIsConnected = null;
        boolean nfSettingVMRsDeviceIsConnected1 = false;
        ObservableBoolean viewModelMExpanded = null;
        boolean viewModelMExpanded1 = false;
        Drawable viewModelMExpandedIvDevDrawable = null;
        OnTouchListenerImpl1 viewModelOnSwitchTouchAndroidViewViewOnTouchListener = null;
        OnCheckedChangeListenerImpl1 viewModelOnSwitchChangeAndroidWidgetCompoundButtonOnCheckedChangeListener = null;
        RSDevice viewModelRsDevice = null;
        ObservableBoolean viewModelRsDeviceManualAlarmObservable = null;
        boolean viewModelRsDeviceManualAlarmObservableIsManualAlarm = false;
        ObservableField<String> viewModelRsDeviceDeviceNameObservable = null;
        String viewModelRsDeviceDeviceName = null;
        ObservableBoolean viewModelRsDeviceMAlarmSwitch = null;
        boolean viewModelRsDeviceMAlarmSwitchIsAlarmSwitch = false;
        ObservableBoolean viewModelRsDeviceIsConnected = null;
        boolean viewModelRsDeviceIsConnected1 = false;
        Drawable viewModelRsDeviceIsConnectedIvDeviceStatusDrawable = null;
        Drawable viewModelRsDeviceIsConnectedIvManualAlarmDrawable = null;
        int viewModelRsDeviceIsConnectedTvDeviceTextColor = 0;
        boolean viewModelRsDeviceIsSupportsAlarmSwitch = false;
        ObservableBoolean nfSettingVMIsSupportAlarmSetting1 = null;
        boolean nfSettingVMIsSupportAlarmSetting = false;

        // 0x1440 is full rebind, a new notification model, or a switchOn change. The product flag
        // is read only then, and with no current product it stays false.
        if ((dirtyFlags & 0x1440L) != 0) {
            ProductConfig currentProduct = ProductFactory.current;
            if (currentProduct != null) {
                isShowNfSettingInLive = currentProduct.isShowNfSettingInLive();
            }
            // Only bit 0x10000 lets switchOn be read and registered further down; 0x8000 records
            // the hidden branch.
            if (isShowNfSettingInLive) {
                    dirtyFlags |= 0x10000L;
            }
            else {
                    dirtyFlags |= 0x8000L;
            }
        }

        // A change to pushOn alone (0x1) enters this block but skips the listener and alarm-type
        // blocks, because their masks 0x1400 and 0x1418 lack bit 0x1.
        if ((dirtyFlags & 0x1419L) != 0) {

            // Listener holders are refreshed only when the model itself changed or on full rebind.
            // With a null model the locals stay null, and the 0x1400 bind step removes the
            // switch's touch and check listeners.
            if ((dirtyFlags & 0x1400L) != 0 && nfSettingVM != null) {
                if (mNfSettingVMOnSwitchTouchAndroidViewViewOnTouchListener == null) {
                    mNfSettingVMOnSwitchTouchAndroidViewViewOnTouchListener = new OnTouchListenerImpl();
                }
                nfSettingVMOnSwitchTouchAndroidViewViewOnTouchListener = mNfSettingVMOnSwitchTouchAndroidViewViewOnTouchListener.setValue(nfSettingVM);
                if (mNfSettingVMOnSwitchChangeAndroidWidgetCompoundButtonOnCheckedChangeListener == null) {
                    mNfSettingVMOnSwitchChangeAndroidWidgetCompoundButtonOnCheckedChangeListener = new OnCheckedChangeListenerImpl();
                }
                nfSettingVMOnSwitchChangeAndroidWidgetCompoundButtonOnCheckedChangeListener = mNfSettingVMOnSwitchChangeAndroidWidgetCompoundButtonOnCheckedChangeListener.setValue(nfSettingVM);
            }

            if ((dirtyFlags & 0x1418L) != 0 && nfSettingVM != null) {
                if (mNfSettingVMAlarmTypeSettingAndroidViewViewOnClickListener == null) {
                    mNfSettingVMAlarmTypeSettingAndroidViewViewOnClickListener = new OnClickListenerImpl();
                }
                nfSettingVMAlarmTypeSettingAndroidViewViewOnClickListener = mNfSettingVMAlarmTypeSettingAndroidViewViewOnClickListener.setValue(nfSettingVM);
            }

            if (nfSettingVM != null) {
                nfSettingVMRsDevice = nfSettingVM.device;
            }
            // Re-registers slot 4 on each pass through this block; a null device detaches the
            // observer from the previous one.
            updateRegistration(4, nfSettingVMRsDevice);

            if ((dirtyFlags & 0x1411L) != 0) {
                    if (nfSettingVMRsDevice != null) {
                        nfSettingVMRsDevicePushOn = nfSettingVMRsDevice.pushOnObservable;
                    }
                    // Registering the current pushOn observable in slot 0 also drops the observer
                    // on any earlier one, so a swapped device stops driving this switch.
                    updateRegistration(0, nfSettingVMRsDevicePushOn);

                    if (nfSettingVMRsDevicePushOn != null) {
                        nfSettingVMRsDevicePushOnIsSwitch = nfSettingVMRsDevicePushOn.get();
                    }
            }
            if ((dirtyFlags & 0x1418L) != 0) {
                    if (nfSettingVMRsDevice != null) {
                        nfSettingVMRsDeviceIsConnected = nfSettingVMRsDevice.isConnected;
                    }
                    updateRegistration(3, nfSettingVMRsDeviceIsConnected);

                    // A missing device or observable leaves connected as false. The notification
                    // switch then becomes unclickable and the alarm-type icon is bound with
                    // clickable set to false.
                    if (nfSettingVMRsDeviceIsConnected != null) {
                        nfSettingVMRsDeviceIsConnected1 = nfSettingVMRsDeviceIsConnected.get();
                    }
                    if(nfSettingVMRsDeviceIsConnected1) {
                            dirtyFlags |= 0x400000L;
                    }
                    else {
                            dirtyFlags |= 0x200000L;
                    }
            }
        }

        // 0x1ba6 covers full rebind, a new item or device, and the mExpanded, name, manual-alarm,
        // alarm-switch and connected bits.
        if ((dirtyFlags & 0x1ba6L) != 0) {

            if ((dirtyFlags & 0x1820L) != 0) {
                if(viewModel != null) {
                    viewModelMExpanded = viewModel.mExpanded;
                }
                updateRegistration(5, viewModelMExpanded);

                if(viewModelMExpanded != null) {
                    viewModelMExpanded1 = viewModelMExpanded.get();
                }
                // ivDev shows ic_expanded when mExpanded is true, and ic_collapsed when it is
                // false or when the item or observable is missing.
                if(viewModelMExpanded1) {
                        dirtyFlags |= 0x10000000L;
                }
                else {
                        dirtyFlags |= 0x8000000L;
                }
                viewModelMExpandedIvDevDrawable = getDrawableFromResource(this.ivDev, viewModelMExpanded1 ? R.drawable.ic_expanded : R.drawable.ic_collapsed);
            }

            // Same holder reuse as on the notification side; a null item leaves the alarm switch
            // without touch or check listeners.
            if ((dirtyFlags & 0x1800L) != 0 && viewModel != null) {
                if (mViewModelOnSwitchTouchAndroidViewViewOnTouchListener == null) {
                    mViewModelOnSwitchTouchAndroidViewViewOnTouchListener = new OnTouchListenerImpl1();
                }
                viewModelOnSwitchTouchAndroidViewViewOnTouchListener = mViewModelOnSwitchTouchAndroidViewViewOnTouchListener.setValue(viewModel);
                if (mViewModelOnSwitchChangeAndroidWidgetCompoundButtonOnCheckedChangeListener == null) {
                    mViewModelOnSwitchChangeAndroidWidgetCompoundButtonOnCheckedChangeListener = new OnCheckedChangeListenerImpl1();
                }
                viewModelOnSwitchChangeAndroidWidgetCompoundButtonOnCheckedChangeListener = mViewModelOnSwitchChangeAndroidWidgetCompoundButtonOnCheckedChangeListener.setValue(viewModel);
            }

            if ((dirtyFlags & 0x1b86L) != 0) {
                if(viewModel != null) {
                    // The item's device comes from getRsDevice() at bind time, not from a field.
                    // It is re-registered in slot 9 so replacing it through that object's own
                    // change notification rebinds everything under 0x200.
                    viewModelRsDevice = viewModel.getRsDevice();
                }
                updateRegistration(9, viewModelRsDevice);

                if ((dirtyFlags & 0x1a02L) != 0) {
                    if(viewModelRsDevice != null) {
                        viewModelRsDeviceManualAlarmObservable = viewModelRsDevice.manualAlarmObservable;
                    }
                    updateRegistration(1, viewModelRsDeviceManualAlarmObservable);

                    if(viewModelRsDeviceManualAlarmObservable != null) {
                        viewModelRsDeviceManualAlarmObservableIsManualAlarm = viewModelRsDeviceManualAlarmObservable.get();
                    }
                }
                if ((dirtyFlags & 0x1a04L) != 0) {
                    if(viewModelRsDevice != null) {
                        viewModelRsDeviceDeviceNameObservable = viewModelRsDevice.deviceNameObservable;
                    }
                    updateRegistration(2, viewModelRsDeviceDeviceNameObservable);

                    if(viewModelRsDeviceDeviceNameObservable != null) {
                        viewModelRsDeviceDeviceName = viewModelRsDeviceDeviceNameObservable.get();
                    }
                }
                if ((dirtyFlags & 0x1a80L) != 0) {
                    if(viewModelRsDevice != null) {
                        viewModelRsDeviceMAlarmSwitch = viewModelRsDevice.mAlarmSwitch;
                    }
                    updateRegistration(7, viewModelRsDeviceMAlarmSwitch);

                    if(viewModelRsDeviceMAlarmSwitch != null) {
                        viewModelRsDeviceMAlarmSwitchIsAlarmSwitch = viewModelRsDeviceMAlarmSwitch.get();
                    }
                }
                if ((dirtyFlags & 0x1b00L) != 0) {
                    if(viewModelRsDevice != null) {
                        viewModelRsDeviceIsConnected = viewModelRsDevice.isConnected;
                    }
                    updateRegistration(8, viewModelRsDeviceIsConnected);

                    if(viewModelRsDeviceIsConnected != null) {
                        viewModelRsDeviceIsConnected1 = viewModelRsDeviceIsConnected.get();
                    }
                    // Example: connected true sets the group that includes 0x1000000, which lets
                    // checkIsSupportAlarmSwitch run below. False sets the 0x2000000 group instead,
                    // so the support check is skipped and the alarm switch stays hidden.
                    if(viewModelRsDeviceIsConnected1) {
                            dirtyFlags |= 0x4000L;
                            dirtyFlags |= 0x40000L;
                            dirtyFlags |= 0x100000L;
                            dirtyFlags |= 0x1000000L;
                            dirtyFlags |= 0x4000000L;
                    }
                    else {
                            dirtyFlags |= 0x2000L;
                            dirtyFlags |= 0x20000L;
                            dirtyFlags |= 0x80000L;
                            dirtyFlags |= 0x800000L;
                            dirtyFlags |= 0x2000000L;
                    }
                    // Connected picks ic_device_online, ic_manual_alarm and R.color.textColor;
                    // disconnected or missing picks ic_device_offline, ic_manual_alarm_gray and
                    // R.color.textDisable.
                    viewModelRsDeviceIsConnectedIvDeviceStatusDrawable = getDrawableFromResource(this.ivDeviceStatus, viewModelRsDeviceIsConnected1 ? R.drawable.ic_device_online : R.drawable.ic_device_offline);
                    viewModelRsDeviceIsConnectedIvManualAlarmDrawable = getDrawableFromResource(this.ivManualAlarm, viewModelRsDeviceIsConnected1 ? R.drawable.ic_manual_alarm : R.drawable.ic_manual_alarm_gray);
                    viewModelRsDeviceIsConnectedTvDeviceTextColor = getColorFromResource(this.tvDevice, viewModelRsDeviceIsConnected1 ? R.color.textColor : R.color.textDisable);
                }
            }
        }

        // 0x1000000 is set only by the connected branch above, which needs a non-null device and
        // isConnected observable, so support is asked only for a connected device.
        if ((dirtyFlags & 0x1000000L) != 0 && viewModelRsDevice != null) {
            viewModelRsDeviceIsSupportsAlarmSwitch = viewModelRsDevice.checkIsSupportAlarmSwitch();
        }
        // 0x10000 is set only when the product shows notification settings in live view. switchOn
        // is then registered in slot 6, so a later toggle marks 0x40 and passes through this path
        // again.
        if ((dirtyFlags & 0x10000L) != 0) {
                if (nfSettingVM != null) {
                    nfSettingVMIsSupportAlarmSetting1 = nfSettingVM.switchOn;
                }
                updateRegistration(6, nfSettingVMIsSupportAlarmSetting1);

                if (nfSettingVMIsSupportAlarmSetting1 != null) {
                    nfSettingVMIsSupportAlarmSetting = nfSettingVMIsSupportAlarmSetting1.get();
                }
        }
        // the alarm type setting icon is only shown when the product shows notification settings in live view
        if ((dirtyFlags & 0x1440L) != 0) {
            // Example: if the product hides the setting, the icon stays hidden even when switchOn
            // is true. When no 0x1440 bit is dirty the value is forced false, but the icon is not
            // rebound, because its binding step also needs 0x1440.
            if (!isShowNfSettingInLive) {
                nfSettingVMIsSupportAlarmSetting = false;
            }
        } else {
            nfSettingVMIsSupportAlarmSetting = false;
        }
        // the alarm switch is only shown for a connected device that supports it
        boolean showAlarmSwitch = (dirtyFlags & 0x1b00L) != 0 && viewModelRsDeviceIsConnected1 && viewModelRsDeviceIsSupportsAlarmSwitch;

        // Full rebind only: the notification switch's visibility follows the product flag, and the
        // three fixed callbacks are attached once since they never change.
        if ((dirtyFlags & 0x1000L) != 0) {
            com.dallatia.camviewplus.base.ViewBindingAdapters.BindingAdapters.bindVisibility(this.alarmSettingSwitch, isShowNfSettingInLive);
            this.ivManualAlarm.setOnClickListener(mCallback20);
            this.rlDevice.setOnClickListener(mCallback18);
            this.rlDevice.setOnLongClickListener(mCallback19);
        }
        if ((dirtyFlags & 0x1411L) != 0) {
            CompoundButtonBindingAdapter.setChecked(this.alarmSettingSwitch, nfSettingVMRsDevicePushOnIsSwitch);
        }
        // Both the notification switch's clickability and the alarm-type icon follow the
        // notification device's connection; setOnClick gets the connected flag as its clickable
        // argument.
        if ((dirtyFlags & 0x1418L) != 0) {
            this.alarmSettingSwitch.setClickable(nfSettingVMRsDeviceIsConnected1);
            ViewBindingAdapter.setOnClick(this.ivAlarmTypeSetting, nfSettingVMAlarmTypeSettingAndroidViewViewOnClickListener, nfSettingVMRsDeviceIsConnected1);
        }
        if ((dirtyFlags & 0x1400L) != 0) {
            this.alarmSettingSwitch.setOnTouchListener(nfSettingVMOnSwitchTouchAndroidViewViewOnTouchListener);
            // Passing null as the inverse listener means a check change reaches only the model's
            // onSwitchChange; nothing here writes back into pushOn.
            CompoundButtonBindingAdapter.setListeners(this.alarmSettingSwitch, nfSettingVMOnSwitchChangeAndroidWidgetCompoundButtonOnCheckedChangeListener, (InverseBindingListener)null);
        }
        if ((dirtyFlags & 0x1b00L) != 0) {
            // The alarm switch is clickable whenever the device is connected, but visible only
            // when it is also supported.
            com.dallatia.camviewplus.base.ViewBindingAdapters.BindingAdapters.bindVisibility(this.alarmSwitch, showAlarmSwitch);
            this.alarmSwitch.setClickable(viewModelRsDeviceIsConnected1);
            ImageViewBindingAdapter.setImageDrawable(this.ivDeviceStatus, viewModelRsDeviceIsConnectedIvDeviceStatusDrawable);
            ImageViewBindingAdapter.setImageDrawable(this.ivManualAlarm, viewModelRsDeviceIsConnectedIvManualAlarmDrawable);
            com.dallatia.camviewplus.base.ViewBindingAdapters.BindingAdapters.setTextColor(this.tvDevice, viewModelRsDeviceIsConnectedTvDeviceTextColor);
        }
        if ((dirtyFlags & 0x1a80L) != 0) {
            CompoundButtonBindingAdapter.setChecked(this.alarmSwitch, viewModelRsDeviceMAlarmSwitchIsAlarmSwitch);
        }
        if ((dirtyFlags & 0x1800L) != 0) {
            this.alarmSwitch.setOnTouchListener(viewModelOnSwitchTouchAndroidViewViewOnTouchListener);
            CompoundButtonBindingAdapter.setListeners(this.alarmSwitch, viewModelOnSwitchChangeAndroidWidgetCompoundButtonOnCheckedChangeListener, (InverseBindingListener)null);
        }
        if ((dirtyFlags & 0x1440L) != 0) {
            com.dallatia.camviewplus.base.ViewBindingAdapters.BindingAdapters.bindVisibility(this.ivAlarmTypeSetting, nfSettingVMIsSupportAlarmSetting);
        }
        if ((dirtyFlags & 0x1820L) != 0) {
            ImageViewBindingAdapter.setImageDrawable(this.ivDev, viewModelMExpandedIvDevDrawable);
        }
        if ((dirtyFlags & 0x1a02L) != 0) {
            com.dallatia.camviewplus.base.ViewBindingAdapters.BindingAdapters.bindVisibility(this.ivManualAlarm, viewModelRsDeviceManualAlarmObservableIsManualAlarm);
        }
        if ((dirtyFlags & 0x1a04L) != 0) {
            TextViewBindingAdapter.setText(this.tvDevice, viewModelRsDeviceDeviceName);
        }
    }
    // Listener Stub Implementations
    public static class OnTouchListenerImpl implements android.view.View.OnTouchListener{
        private com.dallatia.camviewplus.notification.NotificationSwitch value;
        /**
         * Returning null for a null model lets the binding hand the result straight to the view,
         * which then clears the listener.
         */
        public OnTouchListenerImpl setValue(com.dallatia.camviewplus.notification.NotificationSwitch value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public boolean onTouch(android.view.View arg0, android.view.MotionEvent arg1) { 
            // The boolean from onSwitchTouch decides whether the switch consumes the touch.
            return this.value.onSwitchTouch(arg0, arg1);
        }
    }
    /**
     * Relays check changes on the notification switch to NotificationSwitch.onSwitchChange with
     * the button and new state.
     */
    public static class OnCheckedChangeListenerImpl implements android.widget.CompoundButton.OnCheckedChangeListener{
        private com.dallatia.camviewplus.notification.NotificationSwitch value;
        public OnCheckedChangeListenerImpl setValue(com.dallatia.camviewplus.notification.NotificationSwitch value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onCheckedChanged(android.widget.CompoundButton arg0, boolean arg1) { 
            this.value.onSwitchChange(arg0, arg1);
        }
    }
    /**
     * Touch relay for the item's alarm switch, forwarding to LiveDeviceItem.onSwitchTouch.
     */
    public static class OnTouchListenerImpl1 implements android.view.View.OnTouchListener{
        private com.dallatia.camviewplus.live.LiveDeviceItem value;
        public OnTouchListenerImpl1 setValue(com.dallatia.camviewplus.live.LiveDeviceItem value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public boolean onTouch(android.view.View arg0, android.view.MotionEvent arg1) { 
            return this.value.onSwitchTouch(arg0, arg1);
        }
    }
    /**
     * Check relay for the item's alarm switch, forwarding to LiveDeviceItem.onSwitchChange.
     */
    public static class OnCheckedChangeListenerImpl1 implements android.widget.CompoundButton.OnCheckedChangeListener{
        private com.dallatia.camviewplus.live.LiveDeviceItem value;
        public OnCheckedChangeListenerImpl1 setValue(com.dallatia.camviewplus.live.LiveDeviceItem value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onCheckedChanged(android.widget.CompoundButton arg0, boolean arg1) { 
            this.value.onSwitchChange(arg0, arg1);
        }
    }
    /**
     * Relays a click on the alarm-type icon to NotificationSwitch.alarmTypeSetting. It is attached
     * only through setOnClick, together with the connected flag.
     */
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private com.dallatia.camviewplus.notification.NotificationSwitch value;
        public OnClickListenerImpl setValue(com.dallatia.camviewplus.notification.NotificationSwitch value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) { 
            this.value.alarmTypeSetting(arg0);
        }
    }
    // callback impls
    @Override
    public final boolean _internalCallbackOnLongClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        boolean viewModelOnDeviceLongClick = false;
        // Only the row uses a long-click callback, so sourceId is not checked. With no item the
        // long click is reported as not consumed, and otherwise onDeviceLongClick decides.
        com.dallatia.camviewplus.live.LiveDeviceItem viewModel = mViewModel;
        boolean viewModelJavaLangObjectNull = false;

        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {
            viewModelOnDeviceLongClick = viewModel.onDeviceLongClick(callbackArg_0);
        }
        return viewModelOnDeviceLongClick;
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Source id 1 is the row and 3 is the manual alarm icon; any other id does nothing. Each
        // case reads mViewModel once into a local and skips the call when it is null.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                com.dallatia.camviewplus.live.LiveDeviceItem viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.onDeviceClick();
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                com.dallatia.camviewplus.live.LiveDeviceItem viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.onManualAlarm();
                }
                break;
            }
            default: {
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
