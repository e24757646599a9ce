package com.dallatia.camviewplus.model.data;

/**
 * Told when the connection state of the device behind a list item changes.
 */
public interface DeviceStatusCallback<T> {
    /**
     * Called with the device whose connection changed and the list item that shows it.
     */
    void onDeviceStatus(RSDevice device, T item);
}
