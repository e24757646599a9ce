// Stand-in for the Fire TV SDK's DeviceCallback (Amazon's, not served): where a callback service
// is reached, its device and endpoint.
package com.amazon.whisperlink.model;

public class DeviceCallback {
    public static class Endpoint {
        private final ServiceId serviceId;

        Endpoint(ServiceId serviceId) {
            this.serviceId = serviceId;
        }

        public ServiceId getServiceId() {
            return serviceId;
        }
    }

    private final ConnectionInfo device;
    private final Endpoint endpoint;

    public DeviceCallback(ConnectionInfo device, ServiceId serviceId) {
        this.device = device;
        this.endpoint = new Endpoint(serviceId);
    }

    public Endpoint getCallbackEndpoint() {
        return endpoint;
    }

    public ConnectionInfo getDevice() {
        return device;
    }
}
