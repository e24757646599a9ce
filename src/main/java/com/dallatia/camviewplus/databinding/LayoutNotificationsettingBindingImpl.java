/*
 * Binds one NotificationSwitch to the notification-setting row: device name label, online or
 * offline icon, push switch and alarm-type button. setData and the observables reachable from the
 * switch each set a bit in mDirtyFlags and ask for a rebind. executeBindings then takes the bits
 * under the lock, re-reads only the values those bits affect, re-registers each observable in its
 * slot and writes the results to the views. Three listener classes, each created once and
 * retargeted on every rebind with new data, pass view events on to the current NotificationSwitch.
 */
package com.dallatia.camviewplus.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.InverseBindingListener;
import android.databinding.ObservableBoolean;
import android.databinding.ObservableField;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.CompoundButtonBindingAdapter;
import android.databinding.adapters.ViewBindingAdapter;
import android.graphics.drawable.Drawable;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.support.v7.widget.SwitchCompat;
import android.util.SparseIntArray;
import android.view.View;

import com.dallatia.camviewplus.R;
import com.dallatia.camviewplus.base.ViewBindingAdapters;
import com.dallatia.camviewplus.model.data.RSDevice;
import com.dallatia.camviewplus.notification.NotificationSwitch;

public class LayoutNotificationsettingBindingImpl extends LayoutNotificationsettingBinding  {

    /**
     * Both tables are null, so mapBindings collects only the bound views, with no included layouts
     * and no id-only views.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final ConstraintLayout mboundView0;
    // variables
    private OnTouchListenerImpl mDataOnSwitchTouchAndroidViewViewOnTouchListener;
    /**
     * This field and its two neighbours cache listener objects; each is created the first time
     * non-null data is bound and afterwards only retargeted with setValue, so the views keep the
     * same instance.
     */
    private OnCheckedChangeListenerImpl mDataOnSwitchChangeAndroidWidgetCompoundButtonOnCheckedChangeListener;
    private OnClickListenerImpl mDataAlarmTypeSettingAndroidViewViewOnClickListener;

    public LayoutNotificationsettingBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings returns 5 views: index 0 the root ConstraintLayout, 1 the device icon, 2 the
        // name text, 3 the alarm-type icon and 4 the switch.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private LayoutNotificationsettingBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // This 5 is the number of observable slots (ids 0 to 4 in onFieldChange), not the view
        // count.
        super(bindingComponent, root, 5
            , (SwitchCompat) bindings[4]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        // Each view's tag is cleared once it has been mapped, and setRootTag then attaches this
        // binding to root.
        this.alarmSettingSwitch.setTag(null);
        this.ivAlarmTypeSetting.setTag(null);
        this.ivAlarmsettingDevice.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvAlarmsettingDevicename.setTag(null);
        setRootTag(root);
        // Schedules the first full bind; without it the views show nothing bound until some input
        // changes.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x40 is the full-rebind bit and replaces the all-ones start value; every mask in
                // executeBindings includes it, so the next pass refreshes every view and listener.
                mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts, including a field change that has been recorded but not bound
            // yet.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 4 is the variable id of data; any other id is left alone and reported with false.
        if (4 == variableId) {
            setData((com.dallatia.camviewplus.notification.NotificationSwitch) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setData(@Nullable com.dallatia.camviewplus.notification.NotificationSwitch Data) {
        this.mData = Data;
        synchronized(this) {
            // 0x20 marks the data object as replaced; each value mask in executeBindings includes
            // 0x20, so all values are re-read from the new object.
            mDirtyFlags |= 0x20L;
        }
        // Notifies property observers of this binding that variable 4 changed, before the rebind
        // is scheduled.
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration: 0 isConnected, 1 pushOnObservable,
        // 2 device, 3 isSupportAlarmSetting, 4 deviceNameObservable. Each handler sets the
        // matching bit, 0x1 through 0x10, and returns true when it did.
        switch (localFieldId) {
            case 0 :
                return onChangeDataRsDeviceIsConnected((ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeDataRsDevicePushOnObservable((ObservableBoolean) object, fieldId);
            case 2 :
                return onChangeDataRsDevice((com.dallatia.camviewplus.model.data.RSDevice) object, fieldId);
            case 3 :
                return onChangeDataIsSupportAlarmSetting((ObservableBoolean) object, fieldId);
            case 4 :
                return onChangeDataRsDeviceDeviceNameObservable((ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeDataRsDeviceIsConnected(ObservableBoolean DataRsDeviceIsConnected, int fieldId) {
        // Only field id 0, which an observable reports for a change of its whole value, sets a
        // bit; any other property id is ignored and returns false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDataRsDevicePushOnObservable(ObservableBoolean DataRsDevicePushOnObservable, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDataRsDevice(com.dallatia.camviewplus.model.data.RSDevice DataRsDevice, int fieldId) {
        // The device object's own change sets 0x4, which falls inside the isConnected, push and
        // name masks, so all three values are re-read from it.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDataIsSupportAlarmSetting(ObservableBoolean DataIsSupportAlarmSetting, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDataRsDeviceDeviceNameObservable(ObservableField<java.lang.String> DataRsDeviceDeviceNameObservable, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing the flags under the lock means a change that arrives during
            // this pass sets fresh bits and is bound in a later pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ObservableBoolean DataRsDeviceIsConnected = null;
        ObservableBoolean DataRsDevicePushOnObservable = null;
        RSDevice DataRsDevice = null;
        ObservableBoolean DataIsSupportAlarmSetting = null;
        java.lang.String dataRsDeviceDeviceNameObservableGet = null;
        NotificationSwitch Data = mData;
        boolean deviceIsConnected = false;
        ObservableField<java.lang.String> DataRsDeviceDeviceNameObservable = null;
        boolean isSupportAlarmSettingGet = false;
        Drawable drawableIvAlarmsettingDeviceAndroidDrawableIcDeviceOfflineIvAlarmsettingDeviceAndroidDrawableIcDeviceOnline = null;
        boolean deviceIsConnectedAndroidTrue = false;
        android.view.View.OnClickListener DataAlarmTypeSettingAndroidViewViewOnClickListener = null;
        OnCheckedChangeListenerImpl DataOnSwitchChangeAndroidWidgetCompoundButtonOnCheckedChangeListener = null;
        OnTouchListenerImpl DataOnSwitchTouchAndroidViewViewOnTouchListener = null;
        int isSupportAlarmSettingAndroidViewVISIBLEAndroidViewGONE = 0;
        boolean dataRsDevicePushOnObservableGet = false;

        // 0x7f covers all seven input bits; when none is set there is nothing to recompute.
        if ((dirtyFlags & 0x7fL) != 0) {


            // The listeners depend only on which NotificationSwitch is bound, so they are
            // refreshed on 0x20 (new data) or 0x40 (full rebind) and not on field changes.
            if ((dirtyFlags & 0x60L) != 0) {



                    // With null data both locals stay null and the switch later receives null
                    // listeners, which clears any earlier ones.
                    if (Data != null) {
                        // read Data::onSwitchChange
                        DataOnSwitchChangeAndroidWidgetCompoundButtonOnCheckedChangeListener = (((mDataOnSwitchChangeAndroidWidgetCompoundButtonOnCheckedChangeListener == null) ? (mDataOnSwitchChangeAndroidWidgetCompoundButtonOnCheckedChangeListener = new OnCheckedChangeListenerImpl()) : mDataOnSwitchChangeAndroidWidgetCompoundButtonOnCheckedChangeListener).setValue(Data));
                        // read Data::onSwitchTouch
                        DataOnSwitchTouchAndroidViewViewOnTouchListener = (((mDataOnSwitchTouchAndroidViewViewOnTouchListener == null) ? (mDataOnSwitchTouchAndroidViewViewOnTouchListener = new OnTouchListenerImpl()) : mDataOnSwitchTouchAndroidViewViewOnTouchListener).setValue(Data));
                    }
            }
            // 0x77 is every bit except isSupportAlarmSetting (0x8). Any device-related change
            // re-reads Data.device and re-registers slot 2, so a new device object is watched in
            // place of the old one.
            if ((dirtyFlags & 0x77L) != 0) {

                    if (Data != null) {
                            DataRsDevice = Data.device;
                    }
                    updateRegistration(2, DataRsDevice);

                // 0x65 means isConnected, device, data or full rebind. Example: isConnected flips
                // to false, which sets 0x1; 0x1 & 0x65 is nonzero, so the icon becomes
                // ic_device_offline and clickability turns off. 0x1 & 0x66 and 0x1 & 0x74 are
                // zero, so the checked state and the name are not rewritten.
                if ((dirtyFlags & 0x65L) != 0) {

                        if (DataRsDevice != null) {
                            DataRsDeviceIsConnected = DataRsDevice.isConnected;
                        }
                        updateRegistration(0, DataRsDeviceIsConnected);


                        if (DataRsDeviceIsConnected != null) {
                            // read Data.rsDevice.isConnected.get()
                            deviceIsConnected = DataRsDeviceIsConnected.get();
                        }
                    if((dirtyFlags & 0x65L) != 0) {
                        if(deviceIsConnected) {
                                dirtyFlags |= 0x100L;
                                dirtyFlags |= 0x1000L;
                        }
                        else {
                                dirtyFlags |= 0x80L;
                                dirtyFlags |= 0x800L;
                        }
                    }
                        // read Data.rsDevice.isConnected.get() ? true : false
                        deviceIsConnectedAndroidTrue = ((deviceIsConnected) ? (true) : (false));
                        // read Data.rsDevice.isConnected.get() ? @drawable/ic_device_online : @drawable/ic_device_offline
                        drawableIvAlarmsettingDeviceAndroidDrawableIcDeviceOfflineIvAlarmsettingDeviceAndroidDrawableIcDeviceOnline = getDrawableFromResource(ivAlarmsettingDevice, ((deviceIsConnected) ? (R.drawable.ic_device_online) : (R.drawable.ic_device_offline)));
                }
                // 0x66 means pushOnObservable, device, data or full rebind.
                if ((dirtyFlags & 0x66L) != 0) {

                        if (DataRsDevice != null) {
                            DataRsDevicePushOnObservable = DataRsDevice.pushOnObservable;
                        }
                        // Slot 1 is re-registered with the current observable, or with null when
                        // there is no device, so change callbacks follow the live
                        // pushOnObservable.
                        updateRegistration(1, DataRsDevicePushOnObservable);


                        if (DataRsDevicePushOnObservable != null) {
                            // read Data.rsDevice.pushOnObservable.get()
                            dataRsDevicePushOnObservableGet = DataRsDevicePushOnObservable.get();
                        }
                }
                // 0x74 means name, device, data or full rebind; a missing device or name
                // observable leaves the text null.
                if ((dirtyFlags & 0x74L) != 0) {

                        if (DataRsDevice != null) {
                            DataRsDeviceDeviceNameObservable = DataRsDevice.deviceNameObservable;
                        }
                        updateRegistration(4, DataRsDeviceDeviceNameObservable);


                        if (DataRsDeviceDeviceNameObservable != null) {
                            // read Data.rsDevice.deviceNameObservable.get()
                            dataRsDeviceDeviceNameObservableGet = DataRsDeviceDeviceNameObservable.get();
                        }
                }
            }
            // The alarm-type click listener shares the connection mask because it is applied
            // together with the clickable flag in a single adapter call below.
            if ((dirtyFlags & 0x65L) != 0) {

                    if (Data != null) {
                        // read Data::alarmTypeSetting
                        DataAlarmTypeSettingAndroidViewViewOnClickListener = (((mDataAlarmTypeSettingAndroidViewViewOnClickListener == null) ? (mDataAlarmTypeSettingAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mDataAlarmTypeSettingAndroidViewViewOnClickListener).setValue(Data));
                    }
            }
            // 0x68 means isSupportAlarmSetting, data or full rebind; this value comes from Data
            // rather than the device, so a device change skips it.
            if ((dirtyFlags & 0x68L) != 0) {

                    if (Data != null) {
                        DataIsSupportAlarmSetting = Data.isSupportAlarmSetting;
                    }
                    updateRegistration(3, DataIsSupportAlarmSetting);


                    if (DataIsSupportAlarmSetting != null) {
                        // read Data.isSupportAlarmSetting.get()
                        isSupportAlarmSettingGet = DataIsSupportAlarmSetting.get();
                    }
                if((dirtyFlags & 0x68L) != 0) {
                    if(isSupportAlarmSettingGet) {
                            dirtyFlags |= 0x400L;
                    }
                    else {
                            dirtyFlags |= 0x200L;
                    }
                }
                    // read Data.isSupportAlarmSetting.get() ? View.VISIBLE : View.GONE
                    isSupportAlarmSettingAndroidViewVISIBLEAndroidViewGONE = ((isSupportAlarmSettingGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
        }
        // With no device or no push observable, the switch is set unchecked, because
        // dataRsDevicePushOnObservableGet keeps its default false.
        if ((dirtyFlags & 0x66L) != 0) {

            CompoundButtonBindingAdapter.setChecked(this.alarmSettingSwitch, dataRsDevicePushOnObservableGet);
        }
        if ((dirtyFlags & 0x65L) != 0) {

            // The switch and the alarm-type icon are both clickable only while the device reports
            // connected.
            this.alarmSettingSwitch.setClickable(deviceIsConnectedAndroidTrue);
            ViewBindingAdapter.setOnClick(this.ivAlarmTypeSetting, DataAlarmTypeSettingAndroidViewViewOnClickListener, deviceIsConnectedAndroidTrue);
            ViewBindingAdapters.BindingAdapters.setSrc(this.ivAlarmsettingDevice, drawableIvAlarmsettingDeviceAndroidDrawableIcDeviceOfflineIvAlarmsettingDeviceAndroidDrawableIcDeviceOnline);
        }
        // These listeners are attached after setChecked above, so on the first pass the initial
        // checked state is applied before onSwitchChange is wired to the switch.
        if ((dirtyFlags & 0x60L) != 0) {

            this.alarmSettingSwitch.setOnTouchListener(DataOnSwitchTouchAndroidViewViewOnTouchListener);
            CompoundButtonBindingAdapter.setListeners(this.alarmSettingSwitch, (android.widget.CompoundButton.OnCheckedChangeListener)DataOnSwitchChangeAndroidWidgetCompoundButtonOnCheckedChangeListener, (InverseBindingListener)null);
        }
        // GONE rather than INVISIBLE removes the alarm-type icon from the layout when alarm
        // settings are not supported.
        if ((dirtyFlags & 0x68L) != 0) {

            this.ivAlarmTypeSetting.setVisibility(isSupportAlarmSettingAndroidViewVISIBLEAndroidViewGONE);
        }
        if ((dirtyFlags & 0x74L) != 0) {

            ViewBindingAdapters.BindingAdapters.setText(this.tvAlarmsettingDevicename, dataRsDeviceDeviceNameObservableGet);
        }
    }
    // Listener Stub Implementations
    public static class OnCheckedChangeListenerImpl implements android.widget.CompoundButton.OnCheckedChangeListener{
        private com.dallatia.camviewplus.notification.NotificationSwitch value;
        /**
         * Returns null for a null target, so a view would get no listener; executeBindings only
         * calls it with non-null data.
         */
        public OnCheckedChangeListenerImpl setValue(com.dallatia.camviewplus.notification.NotificationSwitch value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onCheckedChanged(android.widget.CompoundButton arg0, boolean arg1) {
            // Calls whichever NotificationSwitch was set last, since one instance is reused across
            // rebinds.
            this.value.onSwitchChange(arg0, arg1); 
        }
    }
    public static class OnTouchListenerImpl implements android.view.View.OnTouchListener{
        private com.dallatia.camviewplus.notification.NotificationSwitch value;
        public OnTouchListenerImpl setValue(com.dallatia.camviewplus.notification.NotificationSwitch value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public boolean onTouch(android.view.View arg0, android.view.MotionEvent arg1) {
            // The result of onSwitchTouch is returned unchanged, so that method decides whether
            // the touch is consumed before the switch handles it.
            return this.value.onSwitchTouch(arg0, arg1); 
        }
    }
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
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
