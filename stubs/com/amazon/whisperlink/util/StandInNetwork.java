// Stand-in for the WhisperLink core's registrar and for the Fire TVs on the network (Amazon's
// core is not served; a Fire TV is a device). The devices are read from the settings file
// stubs/firetvs.json (or the file the "firetvs" system property names): this device ("local")
// and the TVs, each with name, uuid, address, serial, type, whether it is on, and the services it
// offers. Tests switch TVs on and off with setOnline; the registrar then calls back the
// discovery filters and device callbacks it holds.
package com.amazon.whisperlink.util;

import android.content.Context;

import com.amazon.whisperlink.protocol.ServiceDiscovery;
import com.amazon.whisperlink.service.ChannelInfo;
import com.amazon.whisperlink.service.ConnectionInfo;
import com.amazon.whisperlink.service.RegistrarCb;
import com.amazon.whisperlink.service.ServiceEndpoint;
import com.amazon.whisperlink.service.ServiceId;
import com.amazon.whisperlink.services.ThriftServiceBase;
import com.amazon.whisperlink.services.WPServer;
import com.amazon.whisperlink.transport.ClientTransport;
import com.amazon.whisperplay.filter.ServiceFilter;
import com.google.gson.Gson;

import org.apache.thrift.TException;

import java.io.FileReader;
import java.io.Reader;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.Future;

public final class StandInNetwork {
    /** One device of the settings file. */
    public static class Device {
        public String name;
        public String uuid;
        public String address;
        public String serial;
        public String type;
        public String key;
        public String account;
        public boolean online = true;
        public List<String> services = new ArrayList<String>();
        /** What the device's media player was last given: url and metadata. */
        public String playingUrl;
        public String playingMetadata;
    }

    static class Settings {
        Device local;
        List<Device> tvs = new ArrayList<Device>();
    }

    private static final String EXPLORER = "mdns";
    private static final long SEARCH_MS = 50;
    private static StandInNetwork instance;

    private final Settings settings;
    private volatile Context context;
    private volatile boolean bound;
    private final List<Object[]> filters = new CopyOnWriteArrayList<Object[]>();
    private final Map<String, ThriftServiceBase> callbacks = new ConcurrentHashMap<String, ThriftServiceBase>();
    private final List<ThriftServiceBase> activeCallbacks = new CopyOnWriteArrayList<ThriftServiceBase>();
    private final Map<String, WPServer> hosted = new ConcurrentHashMap<String, WPServer>();

    private StandInNetwork(Settings settings) {
        this.settings = settings;
    }

    public static synchronized StandInNetwork get() {
        if (instance == null) {
            reset();
        }
        return instance;
    }

    /** Reads the settings file again, forgetting all state. */
    public static synchronized void reset() {
        try (Reader in = new FileReader(System.getProperty("firetvs", "stubs/firetvs.json"))) {
            instance = new StandInNetwork(new Gson().fromJson(in, Settings.class));
        } catch (java.io.IOException e) {
            throw new IllegalStateException("Fire TV settings file not readable", e);
        }
    }

    // ---- the core service connection ----

    boolean isBound() {
        return bound;
    }

    public boolean bind(Context ctx) {
        if (settings.local == null || !settings.local.online) {
            return false;
        }
        context = ctx.getApplicationContext() != null ? ctx.getApplicationContext() : ctx;
        bound = true;
        return true;
    }

    public void unbind() {
        bound = false;
    }

    public Context context() {
        return context;
    }

    void connect(String deviceId, String sid) throws TException {
        if (!bound) {
            throw new TException("Not connected to the WhisperLink core");
        }
        Device device = deviceId == null ? settings.local : tv(deviceId);
        if (device == null || !device.online || !device.services.contains(sid)) {
            throw new TException("Service " + sid + " not reachable on " + deviceId);
        }
    }

    // ---- devices ----

    public Device tv(String uuid) {
        if (settings.local.uuid.equals(uuid)) {
            return settings.local;
        }
        for (Device tv : settings.tvs) {
            if (tv.uuid.equals(uuid)) {
                return tv;
            }
        }
        return null;
    }

    public String localUuid() {
        return settings.local.uuid;
    }

    public String localAddress() {
        return settings.local.address;
    }

    Device local() {
        return settings.local;
    }

    static ConnectionInfo info(Device device) {
        ConnectionInfo info = new ConnectionInfo(device.uuid, device.name);
        info.getTransports().put("inet", new ChannelInfo(device.address));
        return info;
    }

    private List<Device> onlineDevices() {
        List<Device> devices = new ArrayList<Device>();
        devices.add(settings.local);
        for (Device tv : settings.tvs) {
            if (tv.online) {
                devices.add(tv);
            }
        }
        return devices;
    }

    /** The devices on that offer the service, or all of them for null. */
    public List<ConnectionInfo> devicesOffering(String sid) {
        List<ConnectionInfo> result = new ArrayList<ConnectionInfo>();
        for (Device device : onlineDevices()) {
            if (sid == null || device.services.contains(sid)) {
                result.add(info(device));
            }
        }
        return result;
    }

    public List<ServiceId> servicesOf(String uuid) {
        List<ServiceId> result = new ArrayList<ServiceId>();
        Device device = tv(uuid);
        if (device != null) {
            for (String sid : device.services) {
                result.add(new ServiceId(sid, null, 0, 0, 0, (short) 1));
            }
        }
        return result;
    }

    public List<com.amazon.whisperlink.model.ServiceId> declaredServices(String uuid) {
        List<com.amazon.whisperlink.model.ServiceId> result = new ArrayList<com.amazon.whisperlink.model.ServiceId>();
        for (ServiceId id : servicesOf(uuid)) {
            com.amazon.whisperlink.model.ServiceId declared = new com.amazon.whisperlink.model.ServiceId();
            declared.setSid(id.getName());
            result.add(declared);
        }
        return result;
    }

    public void registerLocalService(com.amazon.whisperlink.model.ServiceId serviceId) {
        if (!settings.local.services.contains(serviceId.getSid())) {
            settings.local.services.add(serviceId.getSid());
            changed(settings.local, Collections.singletonList(serviceId.getSid()), true);
        }
    }

    public void setLocalIdentity(String account, String name) {
        settings.local.account = account;
        settings.local.name = name;
    }

    /** A TV is switched on or off: the registrar tells the filters and callbacks. */
    public void setOnline(String uuid, boolean online) {
        Device tv = tv(uuid);
        if (tv.online != online) {
            tv.online = online;
            changed(tv, tv.services, online);
        }
    }

    private void changed(Device device, List<String> sids, final boolean added) {
        for (Object[] filter : filters) {
            for (String sid : sids) {
                if (new ServiceFilter(filterOf(filter)).matches(sid)) {
                    deliver(filter, false);
                    break;
                }
            }
        }
        for (final ThriftServiceBase callback : activeCallbacks) {
            for (final String sid : new ArrayList<String>(sids)) {
                final ConnectionInfo info = info(device);
                ThreadPool.execute("Registrar_cb", new Runnable() {
                    @Override
                    public void run() {
                        try {
                            RegistrarCb.Iface cb = (RegistrarCb.Iface) callback.getServiceHandler();
                            ServiceId id = new ServiceId(sid, null, 0, 0, 0, (short) 1);
                            if (added) {
                                cb.serviceAdded(info, id, EXPLORER);
                            } else {
                                cb.serviceRemoved(info, id, EXPLORER);
                            }
                        } catch (TException e) {
                            Logger.error("Registrar", "callback failed", e);
                        }
                    }
                });
            }
        }
    }

    // ---- discovery filters ----

    @SuppressWarnings("unchecked")
    private static Map<String, String> filterOf(Object[] entry) {
        return (Map<String, String>) entry[0];
    }

    private Object[] findFilter(Map<String, String> filter, ThriftServiceBase callback) {
        for (Object[] entry : filters) {
            if (filterOf(entry).equals(filter) && entry[1] == callback) {
                return entry;
            }
        }
        return null;
    }

    public void addFilter(Map<String, String> filter, ThriftServiceBase callback) {
        Object[] entry = {filter, callback};
        filters.add(entry);
        deliver(entry, new ServiceFilter(filter).isOneShot());
    }

    public void removeFilter(Map<String, String> filter, ThriftServiceBase callback) {
        filters.remove(findFilter(filter, callback));
    }

    public boolean refreshFilter(Map<String, String> filter, ThriftServiceBase callback) {
        Object[] entry = findFilter(filter, callback);
        if (entry == null) {
            return false;
        }
        // A refresh searches the network again; its results come back after the search time.
        deliver(entry, true, SEARCH_MS);
        return true;
    }

    private List<ServiceEndpoint> endpoints(Map<String, String> filter) {
        ServiceFilter serviceFilter = new ServiceFilter(filter);
        List<ServiceEndpoint> result = new ArrayList<ServiceEndpoint>();
        for (Device device : onlineDevices()) {
            for (String sid : device.services) {
                if (serviceFilter.matches(sid)) {
                    result.add(new ServiceEndpoint(new ServiceId(sid, null, 0, 0, 0, (short) 1), info(device),
                            Collections.singletonList("inet")));
                }
            }
        }
        return result;
    }

    private void deliver(Object[] entry, boolean complete) {
        deliver(entry, complete, 0);
    }

    private void deliver(final Object[] entry, final boolean complete, long delayMs) {
        final ThriftServiceBase callback = (ThriftServiceBase) entry[1];
        final Map<String, String> filter = filterOf(entry);
        final List<ServiceEndpoint> endpoints = endpoints(filter);
        ThreadUtils.executeDelayed("Registrar_filter", new Runnable() {
            @Override
            public void run() {
                if (!callback.isServing()) {
                    return;
                }
                try {
                    ServiceDiscovery.ServiceDiscoveryListener listener =
                            (ServiceDiscovery.ServiceDiscoveryListener) callback.getServiceHandler();
                    listener.onServicesUpdated(filter, endpoints);
                    if (complete) {
                        listener.onRefreshComplete(filter);
                    }
                } catch (TException e) {
                    Logger.error("Registrar", "callback failed", e);
                }
            }
        }, delayMs);
    }

    // ---- device callbacks (RegistrarCb) ----

    void registerCallback(ThriftServiceBase callback) {
        callbacks.put(callback.getServiceId().getName(), callback);
    }

    void serviceUp(ServiceId id) throws TException {
        ThriftServiceBase callback = callbacks.get(id.getName());
        if (!bound || callback == null || !callback.isServing()) {
            throw new TException("Callback " + id + " is not serving");
        }
        activeCallbacks.add(callback);
    }

    void serviceDown(ServiceId id) {
        activeCallbacks.remove(callbacks.get(id.getName()));
    }

    // ---- hosted services and the TVs calling them ----

    public void host(String sid, WPServer server) {
        hosted.put(sid, server);
    }

    public void unhost(String sid) {
        hosted.remove(sid);
    }

    /** The TV calls a method of a service this device hosts, over the LAN. */
    public Future<Object> call(String tvUuid, String sid, String method, Object... params) {
        WPServer server = hosted.get(sid);
        if (server == null || !tv(tvUuid).online) {
            throw new IllegalStateException("Service " + sid + " not reachable from " + tvUuid);
        }
        return server.call(new ClientTransport(tvUuid, "tv.app", UUID.randomUUID().toString(), "inet"), method, params);
    }

    /** The TV's media player is given a source; false when the TV or its player is not there. */
    public boolean play(String uuid, String playerSid, String url, String metadata) {
        Device tv = tv(uuid);
        if (!bound || tv == null || !tv.online || !tv.services.contains(playerSid)) {
            return false;
        }
        tv.playingUrl = url;
        tv.playingMetadata = metadata;
        return true;
    }
}
