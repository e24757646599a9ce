// Stand-in for the Fire TV SDK's ServiceEndpointImpl (Amazon's, not served): a hosted service on
// the local device.
package com.amazon.whisperlink.endpoint;

import com.amazon.whisperlink.impl.service.ServiceBuilder;
import com.amazon.whisperlink.model.ConnectionInfo;
import com.amazon.whisperlink.model.ServiceId;
import com.amazon.whisperplay.WhisperPlayService;

public final class ServiceEndpointImpl {
    private ServiceEndpointImpl() {
    }

    public static class Builder {
        private ConnectionInfo device;
        private ServiceId serviceId;

        public Builder setDevice(ConnectionInfo device) {
            this.device = device;
            return this;
        }

        public Builder setServiceId(ServiceId serviceId) {
            this.serviceId = serviceId;
            return this;
        }

        public WhisperPlayService build() {
            return new ServiceBuilder.Service(serviceId.getSid(), device.uuid, device.friendlyName,
                    new java.util.HashMap<String, Object>());
        }
    }
}
