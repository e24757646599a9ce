package com.amazon.whisperlink.devicepicker.android;

import com.amazon.whisperlink.annotation.InternalApi;
import com.amazon.whisperlink.service.ConnectionInfo;

/** Defines a filter that can be attached to DevicePickers. */
public interface DeviceFilter {

    /**
     * Indicates whether a device is acceptable.
     *
     * @param connectionInfo ConnectionInfo for a device.
     * @return true, if the device can be accepted.
     */
    boolean accept(@InternalApi ConnectionInfo connectionInfo);
}
