// Stand-in for the Fire TV SDK's RegistrarCb callback service (Amazon's, not served).
package com.amazon.whisperlink.service;

import org.apache.thrift.TException;
import org.apache.thrift.TProcessor;
import org.apache.thrift.protocol.TProtocol;

public final class RegistrarCb {
    public interface Iface {
        void serviceAdded(ConnectionInfo device, ServiceId serviceId, String explorer) throws TException;

        void serviceRemoved(ConnectionInfo device, ServiceId serviceId, String explorer) throws TException;

        void searchComplete(String explorer) throws TException;

        void discoveryComplete(String explorer) throws TException;
    }

    public static class Processor<I extends Iface> implements TProcessor {
        private final I iface;

        public Processor(I iface) {
            this.iface = iface;
        }

        @Override
        public boolean process(TProtocol in, TProtocol out) throws TException {
            // A Thrift-generated processor decodes the call from in and runs it on iface; this
            // always throws.
            throw new TException("Thrift wire calls are not simulated; the registrar calls " + iface + " directly");
        }
    }
}
