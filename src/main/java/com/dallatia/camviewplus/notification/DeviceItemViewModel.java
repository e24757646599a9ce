/*
 * Represents one device as a top-level, expandable row whose children are ChannelItemViewModel
 * rows. While registered, it watches the device's isConnected flag. Each change of that flag, and
 * each new device set through setRsDevice, is reported to an optional LiveItemListener and an
 * optional DeviceStatusCallback. Clicks on the row go only to the listener.
 */
package com.dallatia.camviewplus.notification;

import android.databinding.Observable;
import android.databinding.ObservableBoolean;

import com.chad.library.adapter.base.entity.AbstractExpandableItem;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.dallatia.camviewplus.adapter.NotificationDevExpandableAdapter;
import com.dallatia.camviewplus.live.LiveItemListener;
import com.dallatia.camviewplus.model.data.DeviceStatusCallback;
import com.dallatia.camviewplus.model.data.RSDevice;

public class DeviceItemViewModel extends AbstractExpandableItem<ChannelItemViewModel> implements MultiItemEntity {


    private RSDevice rsDevice;
    private LiveItemListener itemListener;
    private DeviceStatusCallback<DeviceItemViewModel> statusCallback;

    public final ObservableBoolean checked = new ObservableBoolean(false);


    /**
     * Any change of isConnected triggers setDeviceStatus; the sender and property id are not
     * inspected.
     */
    private final Observable.OnPropertyChangedCallback propertyCallback = new Observable.OnPropertyChangedCallback() {
        @Override
        public void onPropertyChanged(Observable sender, int propertyId) {
            setDeviceStatus();
        }
    };


    public void setDeviceItemInterface(LiveItemListener itemListener) {
        this.itemListener = itemListener;
    }

    public void setDeviceStatusCallback(DeviceStatusCallback<DeviceItemViewModel> statusCallback) {
        this.statusCallback = statusCallback;
    }


    public RSDevice getRsDevice() {
        return rsDevice;
    }

    /**
     * Passing the same reference returns early, so no duplicate status report is sent. The
     * isConnected listener stays on whichever device it was registered with, so unregister before
     * swapping devices and register afterwards.
     */
    public void setRsDevice(RSDevice rsDevice) {
        if (rsDevice == this.rsDevice) {
            return;
        }
        this.rsDevice = rsDevice;
        setDeviceStatus();
    }

    public void unRegisterPropertyCallback() {
        if (rsDevice != null) {
            rsDevice.isConnected.removeOnPropertyChangedCallback(propertyCallback);
        }
    }

    /**
     * Unlike the channel row, registering sends no status report. The next report comes from an
     * isConnected change or from setRsDevice.
     */
    public void registerPropertyCallback() {
        if (rsDevice != null) {
            rsDevice.isConnected.addOnPropertyChangedCallback(propertyCallback);
        }
    }

    /**
     * The listener is notified before the callback. rsDevice can be null here when
     * setRsDevice(null) replaces a device, and that null is passed on to both.
     */
    private void setDeviceStatus() {
        if (itemListener != null) {
            itemListener.deviceStatusChanged(rsDevice);
        }
        if (statusCallback != null) {
            statusCallback.onDeviceStatus(rsDevice, this);
        }
    }


    public void onDeviceClicked() {
        if (itemListener != null)
            itemListener.deviceItemClick(rsDevice);
    }

    @Override
    public int getItemType() {
        return NotificationDevExpandableAdapter.TYPE_DEVICE;
    }

    /**
     * Level 0 puts the device at the top of the expandable tree, with its channel children below
     * it.
     */
    @Override
    public int getLevel() {
        return 0;
    }
}
