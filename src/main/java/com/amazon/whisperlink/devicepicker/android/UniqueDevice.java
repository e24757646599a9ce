/*
 * Wraps a ConnectionInfo so that equality and hashing use only the device id. Two wrappers of the
 * same id with different transports are therefore equal and collapse to one entry in a hash set.
 */
package com.amazon.whisperlink.devicepicker.android;

import com.amazon.whisperlink.service.ConnectionInfo;

/**
 * This class has equals and hashCode implemented to make the devices unique by device id.
 */
public final class UniqueDevice extends ConnectionInfo {

    private ConnectionInfo device;

    public UniqueDevice(final ConnectionInfo connectionInfo) {
        super(connectionInfo);
        this.device = connectionInfo;
    }

    @Override
    public boolean equals(final Object o) {
        if (o == null || !(o instanceof UniqueDevice)) {
            return false;
        }

        final UniqueDevice other = (UniqueDevice) o;
        // Compares the wrapped ids; a plain ConnectionInfo never equals a wrapper.
        return device.getId().equals(other.getDevice().getId());
    }

    @Override
    public int hashCode() {
        return device.getId().hashCode();
    }

    public ConnectionInfo getDevice() {
        return device;
    }
}
