/*
 * Wraps a device as the expandable parent row of the playback tree, with ChannelItem children held
 * by the base class. After registerPropertyCallback, each change of the device's connection flag
 * is passed on to the item listener and to the status callback, and either of them may be unset.
 * The row itself changes no state on these events.
 */
package com.dallatia.camviewplus.playback;

import android.databinding.Observable;
import android.databinding.ObservableBoolean;

import com.chad.library.adapter.base.entity.AbstractExpandableItem;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.dallatia.camviewplus.live.LiveItemListener;
import com.dallatia.camviewplus.model.data.DeviceStatusCallback;
import com.dallatia.camviewplus.model.data.RSDevice;

/**
 * A device row of the playback device tree, holding its channel rows. selected is set while the
 * row is expanded.
 */
public class DeviceItem extends AbstractExpandableItem<ChannelItem> implements MultiItemEntity {

    public final ObservableBoolean selected = new ObservableBoolean(false);

    private RSDevice rsDevice;
    private LiveItemListener itemListener;
    private DeviceStatusCallback<DeviceItem> statusCallback;

    /**
     * A single instance, so the remove in unRegisterPropertyCallback matches the earlier add.
     */
    private final Observable.OnPropertyChangedCallback propertyCallback = new Observable.OnPropertyChangedCallback() {
        @Override
        public void onPropertyChanged(Observable sender, int propertyId) {
            setDeviceStatus();
        }
    };

    public RSDevice getRsDevice() {
        return rsDevice;
    }

    public void setRsDevice(RSDevice rsDevice) {
        // Does not subscribe. Call registerPropertyCallback after setting the device, and
        // unregister before replacing it, or the old device's flag keeps reaching this row.
        this.rsDevice = rsDevice;
    }

    public void setDeviceItemInterface(LiveItemListener itemListener) {
        this.itemListener = itemListener;
    }

    public void setDeviceStatusCallback(DeviceStatusCallback<DeviceItem> statusCallback) {
        this.statusCallback = statusCallback;
    }

    public void registerPropertyCallback() {
        if (rsDevice != null) {
            rsDevice.isConnected.addOnPropertyChangedCallback(propertyCallback);
        }
    }

    public void unRegisterPropertyCallback() {
        if (rsDevice != null) {
            rsDevice.isConnected.removeOnPropertyChangedCallback(propertyCallback);
        }
    }

    /**
     * Neither receiver gets the new flag value. Each is given only the device, and the status
     * callback also gets this row.
     */
    private void setDeviceStatus() {
        if (itemListener != null) {
            itemListener.deviceStatusChanged(rsDevice);
        }
        if (statusCallback != null) {
            statusCallback.onDeviceStatus(rsDevice, this);
        }
    }

    @Override
    public int getItemType() {
        return 0;
    }

    @Override
    public int getLevel() {
        // Level 0 places device rows at the top of the expandable tree.
        return 0;
    }
}
