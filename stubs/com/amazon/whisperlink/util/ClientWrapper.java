// Stand-in for the Fire TV SDK's ClientWrapper (Amazon's, not served): opens a client to a
// service on a device, failing as a connection would when the platform is not bound or the
// device does not offer the service.
package com.amazon.whisperlink.util;

import com.amazon.whisperlink.service.ConnectionInfo;
import com.amazon.whisperlink.service.ServiceId;

import org.apache.thrift.TException;

public class ClientWrapper<I, C> {
    /** Makes the client of one service. */
    public interface Factory<C> {
        C getClient();
    }

    private final ConnectionInfo device;
    private final ServiceId service;
    private final Factory<C> factory;
    private C client;

    public ClientWrapper(ServiceId service, Factory<C> factory) {
        this(null, service, factory);
    }

    public ClientWrapper(ConnectionInfo device, ServiceId service, Factory<C> factory) {
        this.device = device;
        this.service = service;
        this.factory = factory;
    }

    @SuppressWarnings("unchecked")
    public I getClient() throws TException {
        if (client == null) {
            StandInNetwork.get().connect(device == null ? null : device.getId(), service.getName());
            client = factory.getClient();
        }
        return (I) client;
    }

    public I getService() throws TException {
        return getClient();
    }

    public void close() {
        client = null;
    }
}
