// Stand-in for the Fire TV SDK's ServiceNotifier (Amazon's, not served): the calls into the
// WhisperLink core, answered by the stand-in registrar (StandInNetwork).
package com.amazon.whisperlink.util;

import com.amazon.whisperlink.model.Route;
import com.amazon.whisperlink.service.ConnectionInfo;
import com.amazon.whisperlink.service.DeviceRegistrar;
import com.amazon.whisperlink.service.RegistrarProtocol;
import com.amazon.whisperlink.service.ServiceId;
import com.amazon.whisperlink.services.CallbackServer;
import com.amazon.whisperlink.services.CallbackService;
import com.amazon.whisperlink.services.ServiceRegistration;
import com.amazon.whisperlink.services.ThriftService;
import com.amazon.whisperlink.services.ThriftServiceBase;

import org.apache.thrift.TException;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.List;

public final class ServiceNotifier {
    static final String REGISTRAR_SID = "amzn.endpoint";
    static final String DEVICE_REGISTRAR_SID = "amzn.devreg";

    private ServiceNotifier() {
    }

    private static StandInNetwork net() {
        return StandInNetwork.get();
    }

    public static String sanitize(String value, String tag) {
        return value == null ? null : value.trim();
    }

    public static void announce(String deviceName) {
        Logger.info("ServiceNotifier", "announcing services of " + deviceName);
    }

    public static com.amazon.whisperlink.model.ConnectionInfo getLocalDevice(boolean global) {
        StandInNetwork.Device local = net().local();
        com.amazon.whisperlink.model.ConnectionInfo info =
                new com.amazon.whisperlink.model.ConnectionInfo(local.name, local.uuid, 0);
        info.putRoute("inet", new Route(local.address));
        return info;
    }

    public static ClientConnection<com.amazon.whisperlink.model.Registrar.Client, com.amazon.whisperlink.model.Registrar.Iface>
            getRegistrarConnection() throws TException {
        net().connect(null, REGISTRAR_SID);
        return new ClientConnection<com.amazon.whisperlink.model.Registrar.Client, com.amazon.whisperlink.model.Registrar.Iface>(
                new com.amazon.whisperlink.model.Registrar.Client());
    }

    public static String computeHash(String value) {
        try {
            byte[] digest = MessageDigest.getInstance("SHA-256").digest(value.getBytes(StandardCharsets.UTF_8));
            StringBuilder sb = new StringBuilder();
            for (byte b : digest) {
                sb.append(String.format("%02x", b));
            }
            return sb.toString();
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }

    public static CallbackServer createCallbackServer(String name, CallbackService[] services, int threads) {
        return new CallbackServer(services);
    }

    public static ClientWrapper<DeviceRegistrar.Iface, DeviceRegistrar.Client> getDeviceRegistrar() throws TException {
        return new ClientWrapper<DeviceRegistrar.Iface, DeviceRegistrar.Client>(
                new ServiceId(DEVICE_REGISTRAR_SID, null, 0, 0, 0, (short) 1), new DeviceRegistrar.Client.Factory());
    }

    /** Services flagged secure need the device's certificate. */
    public static boolean requiresAuth(ServiceId serviceId) {
        return (serviceId.capabilities & (1 << com.amazon.whisperlink.service.ServiceCapability.SECURE.ordinal())) != 0;
    }

    public static String getSerialNumber(ConnectionInfo device) {
        StandInNetwork.Device tv = net().tv(device.getId());
        return tv == null ? null : tv.serial;
    }

    public static Object findCertificate(ConnectionInfo device) {
        StandInNetwork.Device tv = net().tv(device.getId());
        return tv == null ? null : tv.key;
    }

    public static ConnectionInfo getRegistrarInfo(boolean global) {
        return StandInNetwork.info(net().local());
    }

    public static ConnectionInfo findDevice(String id) {
        StandInNetwork.Device tv = net().tv(id);
        return tv == null || !tv.online ? null : StandInNetwork.info(tv);
    }

    public static boolean isLocalDevice(ConnectionInfo device) {
        return net().localUuid().equals(device.getId());
    }

    public static void notifyDevices(List<ConnectionInfo> devices) {
        // The stand-in core does nothing with the devices a picker shows.
    }

    public static String getLocalDeviceId() {
        return net().localUuid();
    }

    public static ThriftClient<RegistrarProtocol.Request, RegistrarProtocol.Response> getRegistrarClient()
            throws TException {
        net().connect(null, REGISTRAR_SID);
        return new ThriftClient<RegistrarProtocol.Request, RegistrarProtocol.Response>();
    }

    public static String describe(ConnectionInfo device) {
        return device.device + " (" + device.getId() + ")";
    }

    public static ServiceRegistration registerCallbacks(String name, ThriftService[] services) {
        for (ThriftService service : services) {
            net().registerCallback((ThriftServiceBase) service);
        }
        return new ServiceRegistration(services);
    }

    public static void notifyServiceUp(ServiceId id) throws TException {
        net().serviceUp(id);
    }

    public static void notifyServiceDown(ServiceId id) throws TException {
        net().serviceDown(id);
    }
}
