// Stand-in for the Fire TV SDK's ThriftClient (Amazon's, not served): the registrar's device
// query client.
package com.amazon.whisperlink.util;

import com.amazon.whisperlink.service.ConnectionInfo;

import org.apache.thrift.TException;

import java.util.List;

public class ThriftClient<Q, R> {
    public class Service {
        /** Devices offering the queried service, or every device for a null query. */
        public List<ConnectionInfo> query(DeviceQuery.Args args) throws TException {
            return StandInNetwork.get().devicesOffering(args == null ? null : args.serviceId);
        }
    }

    public Service getService() {
        return new Service();
    }

    public void close() {
    }
}
