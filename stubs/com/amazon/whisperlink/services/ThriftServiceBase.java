// Stand-in for the Fire TV SDK's ThriftServiceBase (Amazon's, not served): a callback service
// that the registrar calls back while its server is serving.
package com.amazon.whisperlink.services;

import com.amazon.whisperlink.service.ServiceId;

import org.apache.thrift.TProcessor;

public abstract class ThriftServiceBase implements CallbackService {
    volatile boolean serving;
    private final ServiceId serviceId =
            new ServiceId("cb." + getClass().getSimpleName() + "." + System.identityHashCode(this), null, 0, 0, 0, (short) 1);

    public TProcessor getProcessor() {
        return createProcessor();
    }

    public TProcessor createProcessor() {
        return null;
    }

    public Object getServiceHandler() {
        return getServiceObject();
    }

    public Object getServiceObject() {
        return this;
    }

    @Override
    public void onServerStart() {
    }

    /** The identity the registrar calls back. */
    public ThriftServiceBase getCallback() {
        return this;
    }

    public ServiceId getServiceId() {
        return serviceId;
    }

    public boolean isServing() {
        return serving;
    }
}
