// Stand-in for the Fire TV SDK's ServiceEndpoint (Amazon's, not served): a service on a device
// and the channels it was found on.
package com.amazon.whisperlink.service;

import java.util.List;

public class ServiceEndpoint {
    private final ServiceId serviceId;
    private final ConnectionInfo connectionInfo;
    private final List<String> channelIds;

    public ServiceEndpoint(ServiceId serviceId, ConnectionInfo connectionInfo, List<String> channelIds) {
        this.serviceId = serviceId;
        this.connectionInfo = connectionInfo;
        this.channelIds = channelIds;
    }

    public ServiceId getServiceId() {
        return serviceId;
    }

    public ConnectionInfo getConnectionInfo() {
        return connectionInfo;
    }

    public List<String> getChannelIds() {
        return channelIds;
    }
}
