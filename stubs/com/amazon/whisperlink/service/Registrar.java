// Stand-in for the Fire TV SDK's Registrar service (Amazon's, not served): keeps the discovery
// filters and calls their callbacks back.
package com.amazon.whisperlink.service;

import com.amazon.whisperlink.services.ThriftServiceBase;
import com.amazon.whisperlink.util.ClientWrapper;
import com.amazon.whisperlink.util.StandInNetwork;

import org.apache.thrift.TException;

import java.util.Map;

public final class Registrar {
    public interface Iface {
        void addServiceFilter(Map<String, String> filter, ThriftServiceBase callback) throws TException;

        void removeServiceFilter(Map<String, String> filter, ThriftServiceBase callback) throws TException;

        boolean refreshServiceFilter(Map<String, String> filter, ThriftServiceBase callback) throws TException;
    }

    /**
     * Unlike a Thrift-generated client, which sends calls over a protocol to the registrar, this
     * one hands each filter to StandInNetwork.
     */
    public static class Client implements Iface {
        public static class Factory implements ClientWrapper.Factory<Client> {
            @Override
            public Client getClient() {
                return new Client();
            }
        }

        @Override
        public void addServiceFilter(Map<String, String> filter, ThriftServiceBase callback) {
            StandInNetwork.get().addFilter(filter, callback);
        }

        @Override
        public void removeServiceFilter(Map<String, String> filter, ThriftServiceBase callback) {
            StandInNetwork.get().removeFilter(filter, callback);
        }

        @Override
        public boolean refreshServiceFilter(Map<String, String> filter, ThriftServiceBase callback) {
            return StandInNetwork.get().refreshFilter(filter, callback);
        }
    }
}
