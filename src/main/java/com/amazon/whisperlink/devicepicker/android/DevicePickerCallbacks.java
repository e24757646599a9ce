package com.amazon.whisperlink.devicepicker.android;

import android.view.View;

import com.amazon.whisperlink.service.ConnectionInfo;

import java.util.List;

/**
 * DevicePickerCallbacks can be used to receive device picker callbacks.
 *
 */
public interface DevicePickerCallbacks {
    /**
     * Called when device picker button is clicked
     * @param button
     */
    void onDeviceSelected(View button, ConnectionInfo device, String explorer);

    /**
     * Called when list of available wl devices have been changed
     * @param available
     */
    void onDevicesUpdated(View button, List<ConnectionInfo> available, List<String> transports);

    /**
     * Called when device picker dialog disappears or become visible.
     * @param visible
     */
    void onVisibilityChanged(View button, boolean visible);

    /**
     * Called when device picker button is clicked
     * @param button
     */
    void onDeviceDeselected(View button, ConnectionInfo device, String explorer);

    /**
     * Called when DevicePicker is attached to window manager
     * @param button
     */
    void onAttached(View button);
}
