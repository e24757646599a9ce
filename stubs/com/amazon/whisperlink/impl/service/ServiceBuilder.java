// Stand-in for the Fire TV SDK's ServiceBuilder (Amazon's, not served): builds a discovered
// service with its attributes.
package com.amazon.whisperlink.impl.service;

import com.amazon.whisperlink.service.ConnectionInfo;
import com.amazon.whisperlink.service.ServiceId;
import com.amazon.whisperplay.WhisperPlayService;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ServiceBuilder {
    private ConnectionInfo connectionInfo;
    private ServiceId serviceId;
    private final Map<String, Object> attributes = new HashMap<String, Object>();

    public ServiceBuilder setConnectionInfo(ConnectionInfo connectionInfo) {
        this.connectionInfo = connectionInfo;
        return this;
    }

    public ServiceBuilder setServiceId(ServiceId serviceId) {
        this.serviceId = serviceId;
        return this;
    }

    public ServiceBuilder putAttribute(String key, String value) {
        attributes.put(key, value);
        return this;
    }

    public ServiceBuilder putAttribute(String key, List<String> value) {
        attributes.put(key, value);
        return this;
    }

    public WhisperPlayService build() {
        return new Service(serviceId.getName(), connectionInfo.getId(), connectionInfo.device, attributes);
    }

    /** A service on a device: equal to another naming the same service on the same device. */
    public static class Service implements WhisperPlayService, WhisperPlayService.Metadata {
        private final String sid;
        private final String uuid;
        private final String name;
        private final Map<String, Object> attributes;

        public Service(String sid, String uuid, String name, Map<String, Object> attributes) {
            this.sid = sid;
            this.uuid = uuid;
            this.name = name;
            this.attributes = attributes;
        }

        @Override
        public String getServiceId() {
            return sid;
        }

        @Override
        public String getDeviceUuid() {
            return uuid;
        }

        @Override
        public String getDeviceName() {
            return name;
        }

        @Override
        public Metadata getMetadata() {
            return this;
        }

        @Override
        public String getValue(String key) {
            Object value = attributes.get(key);
            return value == null ? null : value.toString();
        }

        @Override
        public boolean equals(Object o) {
            return o instanceof Service && ((Service) o).sid.equals(sid) && ((Service) o).uuid.equals(uuid);
        }

        @Override
        public int hashCode() {
            return sid.hashCode() * 31 + uuid.hashCode();
        }

        @Override
        public String toString() {
            return sid + "@" + name;
        }
    }
}
