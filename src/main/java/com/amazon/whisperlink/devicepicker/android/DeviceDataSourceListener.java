package com.amazon.whisperlink.devicepicker.android;

import com.amazon.whisperlink.service.ConnectionInfo;

/**
 * Notifies registered listeners about updates to a discovered device.
 *
 */
public interface DeviceDataSourceListener {
    /**
     * Called when the {@link DeviceDataSource} indicates it may have updated its internal list of
     * discovered WhisperLink devices used to populate the device picker. Warning this method is called on disparate
     * executor threads.
     * @param dataSource The data source object that has updated its returned devices.
     */
    void onDataSourceChanged(DeviceDataSource dataSource);

    /**
     * Called when a WhisperLink device is added to the set of services registered on this device
     * @param device
     */
    void onDeviceAdded(DeviceDataSource dataSource, ConnectionInfo device);

    /**
     * Called when the a WhisperLink device is removed from the set of services registered on this device
     *
     * @param device
     */
    void onDeviceRemoved(DeviceDataSource dataSource, ConnectionInfo device);
}
