// Stand-in for the Fire TV SDK's ServiceDiscovery callback service (Amazon's, not served).
package com.amazon.whisperlink.protocol;

import com.amazon.whisperlink.service.ServiceEndpoint;

import org.apache.thrift.TException;
import org.apache.thrift.TProcessor;
import org.apache.thrift.protocol.TProtocol;

import java.util.List;
import java.util.Map;

public final class ServiceDiscovery {
    public interface ServiceDiscoveryListener {
        void onServicesUpdated(Map<String, String> filter, List<ServiceEndpoint> endpoints) throws TException;

        void onRefreshComplete(Map<String, String> filter) throws TException;
    }

    public static class ServiceDiscoveryProcessor<I> implements TProcessor {
        private final I iface;

        public ServiceDiscoveryProcessor(I iface) {
            this.iface = iface;
        }

        @Override
        public boolean process(TProtocol in, TProtocol out) throws TException {
            // Always throws, unlike a generated Thrift processor, which decodes the call and runs
            // it on iface.
            throw new TException("Thrift wire calls are not simulated; the registrar calls " + iface + " directly");
        }
    }
}
