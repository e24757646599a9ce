// Stand-in for the Fire TV SDK's CallbackServer (Amazon's, not served): serving starts its
// callback services and lets the registrar reach them.
package com.amazon.whisperlink.services;

import org.apache.thrift.TException;

public class CallbackServer {
    private final CallbackService[] services;
    private volatile boolean serving;

    public CallbackServer(CallbackService[] services) {
        this.services = services;
    }

    public void serve() throws TException {
        serving = true;
        for (CallbackService service : services) {
            if (service instanceof ThriftServiceBase) {
                ((ThriftServiceBase) service).serving = true;
            }
            service.onServerStart();
        }
    }

    public boolean isServing() {
        return serving;
    }

    public void stop() {
        serving = false;
        for (CallbackService service : services) {
            if (service instanceof ThriftServiceBase) {
                ((ThriftServiceBase) service).serving = false;
            }
        }
    }

    public void shutdown() {
        stop();
    }
}
