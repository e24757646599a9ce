// Stand-in for the Fire TV SDK's hosting Registrar service (Amazon's, not served): the services
// the local device declares and registers.
package com.amazon.whisperlink.model;

import com.amazon.whisperlink.util.StandInNetwork;

import org.apache.thrift.TException;

import java.util.List;

public final class Registrar {
    public interface Iface {
        List<ServiceId> getServices(ConnectionInfo device) throws TException;

        void registerService(ServiceId serviceId, List<String> channels) throws TException;
    }

    public static class Client implements Iface {
        @Override
        public List<ServiceId> getServices(ConnectionInfo device) throws TException {
            return StandInNetwork.get().declaredServices(device.uuid);
        }

        @Override
        public void registerService(ServiceId serviceId, List<String> channels) throws TException {
            StandInNetwork.get().registerLocalService(serviceId);
        }
    }
}
