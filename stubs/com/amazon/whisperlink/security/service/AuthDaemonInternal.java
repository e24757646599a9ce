// Stand-in for the Fire TV SDK's AuthDaemonInternal service (Amazon's, not served): the serial
// number, type and key data of the devices, as the settings file gives them.
package com.amazon.whisperlink.security.service;

import com.amazon.whisperlink.util.ClientWrapper;
import com.amazon.whisperlink.util.StandInNetwork;

import org.apache.thrift.TException;

public final class AuthDaemonInternal {
    public interface Iface {
        String getDeviceSerialNumberWithoutForceUpdateFor(String deviceId) throws TException;

        String getKeyDataFor(String deviceId) throws TException;

        String getDeviceSerialNumberFor(String deviceId) throws TException;

        String getDeviceTypeFor(String deviceId) throws TException;
    }

    /**
     * Unlike a Thrift-generated client, which sends each call over a protocol to the remote
     * service, this one reads every answer from StandInNetwork.
     */
    public static class Client implements Iface {
        public static class Factory implements ClientWrapper.Factory<Client> {
            @Override
            public Client getClient() {
                return new Client();
            }
        }

        @Override
        public String getDeviceSerialNumberWithoutForceUpdateFor(String deviceId) throws TException {
            return StandInNetwork.get().tv(deviceId).serial;
        }

        @Override
        public String getKeyDataFor(String deviceId) throws TException {
            String key = StandInNetwork.get().tv(deviceId).key;
            return key == null ? "" : key;
        }

        @Override
        public String getDeviceSerialNumberFor(String deviceId) throws TException {
            return getDeviceSerialNumberWithoutForceUpdateFor(deviceId);
        }

        @Override
        public String getDeviceTypeFor(String deviceId) throws TException {
            return StandInNetwork.get().tv(deviceId).type;
        }
    }
}
