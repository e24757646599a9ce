package com.amazon.whisperlink.devicepicker.android;

import com.amazon.whisperlink.service.ConnectionInfo;

import java.util.List;

/**
 * Representation of a model object that know how to get a list of devices.
 *
 */
public interface DeviceDataSource {

    /**
     * Notifies interested listeners of the updates to the device list.
     */
    void notifyListeners();

    /**
     * Adds a listener to listen for updates to the device list.
     * @param listener A class that implements the {@link DeviceDataSourceListener} interface can get notifications when new
     * WhisperLink devices are added or removed.
     */
    void addListener(DeviceDataSourceListener listener);

    /**
     * Removes a listener added with {@link #addListener(DeviceDataSourceListener)}.
     */
    void removeListener(DeviceDataSourceListener listener);

    /**
     * @return A list of discovered WhisperLink devices. The list may be empty.
     */
    List<ConnectionInfo> getDevices();

}
