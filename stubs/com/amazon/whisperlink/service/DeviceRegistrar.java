// Stand-in for the Fire TV SDK's DeviceRegistrar service (Amazon's, not served): the devices the
// registrar knows and the services each offers.
package com.amazon.whisperlink.service;

import com.amazon.whisperlink.util.ClientWrapper;
import com.amazon.whisperlink.util.StandInNetwork;

import org.apache.thrift.TException;

import java.util.List;

public final class DeviceRegistrar {
    public interface Iface {
        List<ConnectionInfo> getConnections() throws TException;

        List<ServiceId> listServices(ConnectionInfo device) throws TException;
    }

    /**
     * Unlike a Thrift-generated client, which sends calls over a protocol, this one answers from
     * StandInNetwork.
     */
    public static class Client implements Iface {
        public static class Factory implements ClientWrapper.Factory<Client> {
            @Override
            public Client getClient() {
                return new Client();
            }
        }

        @Override
        public List<ConnectionInfo> getConnections() throws TException {
            return StandInNetwork.get().devicesOffering(null);
        }

        @Override
        public List<ServiceId> listServices(ConnectionInfo device) throws TException {
            return StandInNetwork.get().servicesOf(device.getId());
        }
    }
}
