/*
 * Expandable top-level row for one device in the live list, with LiveChannelItem entries as
 * children. It keeps no view state of its own. When the device's isConnected observable changes,
 * or a different device is set, setDeviceStatus notifies both the action listener and the optional
 * DeviceStatusCallback. Taps, long clicks, alarm switch changes and manual alarms are passed to
 * the listener with the device.
 */
package com.dallatia.camviewplus.live;

import android.databinding.Observable;
import android.databinding.ObservableBoolean;
import android.view.MotionEvent;
import android.view.View;
import android.widget.CompoundButton;

import com.chad.library.adapter.base.entity.AbstractExpandableItem;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.dallatia.camviewplus.R;
import com.dallatia.camviewplus.customwidget.dialog.CustomDialog;
import com.dallatia.camviewplus.customwidget.dialog.CustomDialogAction;
import com.dallatia.camviewplus.model.data.DeviceStatusCallback;
import com.dallatia.camviewplus.model.data.RSDevice;

public class LiveDeviceItem extends AbstractExpandableItem<LiveChannelItem>
        implements MultiItemEntity {

    /**
     * Type ids for the multi-type adapter; the channel type is the device type plus one, which
     * gives 17.
     */
    public final static int ITEM_TYPE_DEVICE = 16;
    public final static int ITEM_TYPE_CHANNEL = ITEM_TYPE_DEVICE + 1;
    /**
     * Observable expand flag for binding, which this class never changes.
     */
    public final ObservableBoolean mExpanded = new ObservableBoolean(false);

    private LiveItemActionListener itemInterface;
    private RSDevice rsDevice;
    private DeviceStatusCallback<LiveDeviceItem> statusCallback;

    private Observable.OnPropertyChangedCallback propertyCallback = new Observable.OnPropertyChangedCallback() {
        @Override
        public void onPropertyChanged(Observable observable, int i) {
            setDeviceStatus();
        }
    };

    public void setDeviceItemInterface(LiveItemActionListener itemInterface) {
        this.itemInterface = itemInterface;
    }


    public void setDeviceStatusCallback(DeviceStatusCallback<LiveDeviceItem> statusCallback) {
        this.statusCallback = statusCallback;
    }

    public RSDevice getRsDevice() {
        return rsDevice;
    }

    public void setRsDevice(RSDevice rsDevice) {
        // A change takes the connection callback off the old device (registerPropertyCallback puts
        // it on the new one).
        if (rsDevice == this.rsDevice) return;
        unRegisterPropertyCallback();
        this.rsDevice = rsDevice;
        setDeviceStatus();
    }

    @Override
    public int getLevel() {
        // Level 0 puts the device row at the top of the expandable tree, above its channel items.
        return 0;
    }

    @Override
    public int getItemType() {
        return ITEM_TYPE_DEVICE;
    }

    public void unRegisterPropertyCallback() {
        if (rsDevice != null)
            rsDevice.isConnected.removeOnPropertyChangedCallback(propertyCallback);
    }

    public void registerPropertyCallback() {
        if (rsDevice != null) {
            // Removing first keeps a repeated call from adding the callback twice. Unlike the
            // channel item, no status refresh follows registration.
            unRegisterInternal();
            rsDevice.isConnected.addOnPropertyChangedCallback(propertyCallback);
        }
    }

    private void unRegisterInternal(){
        rsDevice.isConnected.removeOnPropertyChangedCallback(propertyCallback);
    }



    private void setDeviceStatus() {
        // Each receiver may be absent. When the device is cleared to null, both are still called
        // with null.
        if (itemInterface != null) itemInterface.deviceStatusChanged(rsDevice);
        if (statusCallback != null) statusCallback.onDeviceStatus(rsDevice, this);
    }

    public void onDeviceClick() {
        if (itemInterface != null) itemInterface.deviceItemClick(rsDevice);
    }

    public boolean onDeviceLongClick(View view) {
        if (itemInterface != null) itemInterface.deviceItemLongClick(view, rsDevice);
        // Returns false, so the long click is reported as not consumed.
        return false;
    }

    private Boolean switchTouched = false;

    public boolean onSwitchTouch(View view, MotionEvent event) {
        switchTouched = true;
        return false;
    }

    public void onSwitchChange(CompoundButton compoundButton, boolean isChecked) {
        // A change to the device's own state comes from the data (a login, the recorder's answer),
        // even after a touch that did not toggle the switch.
        if (switchTouched && isChecked != rsDevice.mAlarmSwitch.get()) {
            switchTouched = false;
            if (itemInterface != null)
                itemInterface.deviceAlarmSwitch(rsDevice, compoundButton, isChecked);
            // After forwarding, a message dialog names the new on or off state, cannot be
            // cancelled, passes 5000 to show, and closes on its confirm button.
            new CustomDialog.MessageDialogBuilder(compoundButton.getContext(), 1)
                    .setMessage(isChecked ? R.string.LIVE_OPEN_ALARM_SWITCH : R.string.LIVE_CLOSE_ALARM_SWITCH).setCancelable(false).addAction(0, R.string.LIVE_ALERT_NEWGROUP_CONFIRM, 0, new CustomDialogAction.ActionListener() {
                @Override
                public void onClick(CustomDialog dialog, int which) {
                    dialog.dismiss();
                }
            }).show(5000);
        }
    }

    public void onManualAlarm() {
        if (itemInterface != null) itemInterface.deviceManualAlarm(rsDevice);
    }

}
