// Stand-in for the Fire TV SDK's ServiceRegistration (Amazon's, not served): serves callback
// services that are announced to the registrar with notifyServiceUp.
package com.amazon.whisperlink.services;

import org.apache.thrift.TException;

public class ServiceRegistration {
    private final CallbackServer server;

    public ServiceRegistration(ThriftService[] services) {
        CallbackService[] callbacks = new CallbackService[services.length];
        for (int i = 0; i < services.length; i++) {
            callbacks[i] = (CallbackService) services[i];
        }
        server = new CallbackServer(callbacks);
    }

    public boolean isServing() {
        return server.isServing();
    }

    public void start() throws TException {
        server.serve();
    }

    public void stop() {
        server.stop();
    }
}
