// Stand-in for the Fire TV SDK's DeviceImpl (Amazon's, not served): a known device; the
// registrar does not report serial numbers, so the caller fills them in.
package com.amazon.whisperlink.impl;

import com.amazon.whisperlink.service.ConnectionInfo;
import com.amazon.whisperplay.discovery.Device;

public class DeviceImpl implements Device {
    private final ConnectionInfo info;
    private String serialNumber;

    public DeviceImpl(ConnectionInfo info) {
        this.info = info;
    }

    @Override
    public String getUuid() {
        return info.getId();
    }

    @Override
    public String getName() {
        return info.device;
    }

    @Override
    public String getSerialNumber() {
        return serialNumber;
    }

    public void setSerialNumber(String serialNumber) {
        this.serialNumber = serialNumber;
    }
}
