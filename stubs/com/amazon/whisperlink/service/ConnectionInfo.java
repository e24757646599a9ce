// Stand-in for the Fire TV SDK's discovery ConnectionInfo (Amazon's, not served): a device with
// its id, name and transports.
package com.amazon.whisperlink.service;

import java.util.LinkedHashMap;
import java.util.Map;

public class ConnectionInfo {
    public String deviceId;
    public String device;
    private final Map<String, ChannelInfo> transports = new LinkedHashMap<String, ChannelInfo>();

    public ConnectionInfo(String deviceId, String device) {
        this.deviceId = deviceId;
        this.device = device;
    }

    public ConnectionInfo(ConnectionInfo other) {
        this(other.deviceId, other.device);
        transports.putAll(other.transports);
    }

    public String getId() {
        return deviceId;
    }

    public String getDeviceId() {
        return deviceId;
    }

    public Map<String, ChannelInfo> getChannels() {
        return transports;
    }

    public int getTransportCount() {
        return transports.size();
    }

    public Map<String, ChannelInfo> getTransports() {
        return transports;
    }

    @Override
    public boolean equals(Object o) {
        // A Thrift-generated equals compares every field; this one compares deviceId alone, so
        // name and transports are ignored.
        return o instanceof ConnectionInfo && deviceId.equals(((ConnectionInfo) o).deviceId);
    }

    @Override
    public int hashCode() {
        return deviceId.hashCode();
    }

    @Override
    public String toString() {
        return device;
    }
}
