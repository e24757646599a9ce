/*
 * Keeps a live map of devices that offer the configured service ids and tells listeners when it
 * changes. A full fill runs on the thread pool: it queries the registrar, replaces the map, then
 * notifies listeners. Registrar callbacks add or remove single entries between fills. The running
 * and pendingFill flags connect refresh with setUp and tearDown, so a refresh made while stopped
 * is held until the next setUp. Devices are kept only if they expose a transport that is both in
 * the allowed set and available on the platform.
 */
package com.amazon.whisperlink.devicepicker.android;

import com.amazon.whisperlink.platform.PlatformManager2;
import com.amazon.whisperlink.service.ConnectionInfo;
import com.amazon.whisperlink.service.RegistrarProtocol;
import com.amazon.whisperlink.service.ServiceId;
import com.amazon.whisperlink.services.ServiceRegistration;
import com.amazon.whisperlink.services.ThriftService;
import com.amazon.whisperlink.transport.ExternalChannelFactory;
import com.amazon.whisperlink.util.DeviceQuery;
import com.amazon.whisperlink.util.Logger;
import com.amazon.whisperlink.util.ServiceNotifier;
import com.amazon.whisperlink.util.StringUtils;
import com.amazon.whisperlink.util.ThreadPool;
import com.amazon.whisperlink.util.ThriftClient;
import com.amazon.whisperlink.util.TransportUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;

import org.apache.thrift.TException;

/**
 * Queries the registrar for devices offering the given services and keeps
 * the device list up to date through registrar callbacks.
 */
public class DefaultDeviceDataSource implements DeviceDataSource {

    /**
     * Prefixes log lines and names the thread-pool tasks this class starts.
     */
    private static final String LOG_TAG = "DefaultDeviceDataSource";

    /**
     * Marker stored as the map value when no service id applies to a device; getExplorer turns it
     * back into null.
     */
    private static final String EMPTY_EXPLORER = "";

    /**
     * Created once by ensureCallback and kept across setUp and tearDown cycles, so a later setUp
     * restarts the same registration.
     */
    private RegistrarCallback callback;
    private ServiceRegistration registrar;
    private final List<String> serviceIds;
    private final List<DeviceDataSourceListener> listeners;
    /**
     * Device id mapped to the service id it was found under, or to the marker; a concurrent map so
     * getDevices can read it while a fill or callback writes.
     */
    private final Map<String, String> devices;
    /**
     * Transport names a device must offer to be kept; guarded by this instance's lock through the
     * synchronized methods.
     */
    private final Set<String> transports;
    private boolean includeLocal;
    private volatile boolean running;
    private volatile boolean pendingFill;

    /** @deprecated Please use DefaultDeviceDataSourceCache */
    @Deprecated
    public DefaultDeviceDataSource() {
        // Instances come only from the cache, which shares one per service id list.
        throw new UnsupportedOperationException("Please use DefaultDeviceDataSourceCache.getDataSource to get DefaultDeviceDataSource instance.");
    }

    protected DefaultDeviceDataSource(final List<String> serviceIds) {
        this.serviceIds = serviceIds;
        this.listeners = new CopyOnWriteArrayList<DeviceDataSourceListener>();
        this.devices = new ConcurrentHashMap<String, String>();
        this.transports = new HashSet<String>();
        addDefaultTransports();
        running = false;
        // Starts pending so the first setUp performs a fill.
        pendingFill = true;
    }

    @Override
    public void notifyListeners() {
        for (DeviceDataSourceListener listener : listeners) {
            listener.onDataSourceChanged(this);
        }
    }

    private Set<ConnectionInfo> toDeviceSet(Set<String> deviceIds) {
        final Set<ConnectionInfo> deviceSet = new HashSet<ConnectionInfo>();
        for (String id: deviceIds) {
            final ConnectionInfo device = ServiceNotifier.findDevice(id);
            if (device != null) {
                deviceSet.add(device);
            }
        }
        return deviceSet;
    }

    /**
     * Returns the devices.
     * @return devices
     */
    @Override
    public List<ConnectionInfo> getDevices() {
        final List<ConnectionInfo> devicesList = new ArrayList<ConnectionInfo>();
        // Ids whose ConnectionInfo ServiceNotifier cannot find are dropped here, so the list can
        // be shorter than the map.
        devicesList.addAll(toDeviceSet(devices.keySet()));

        // If list contains the local device, move the local device to the beginning of the list.
        int index = -1;
        for (int i = 0; i < devicesList.size(); ++i) {
            if (ServiceNotifier.isLocalDevice(devicesList.get(i))) {
                index = i;
                break;
            }
        }
        if (index >= 0) {
            // Example: [A, L, B] with L local becomes [L, A, B]; the other devices keep their
            // order.
            devicesList.add(0, devicesList.remove(index));
        }

        return devicesList;
    }

    public void setIncludeLocal(boolean includeLocal) {
        this.includeLocal = includeLocal;
    }

    @Override
    public void addListener(final DeviceDataSourceListener listener) {
        // Skips duplicates; the copy-on-write list lets the notify loops iterate while listeners
        // are added or removed.
        if (!listeners.contains(listener)) {
            listeners.add(listener);
        }
    }

    @Override
    public void removeListener(DeviceDataSourceListener listener) {
        listeners.remove(listener);
    }

    private void notifyDeviceAdded(ConnectionInfo device) {
        for (DeviceDataSourceListener listener : listeners) {
            listener.onDeviceAdded(this, device);
        }
    }

    private void notifyDeviceRemoved(ConnectionInfo device) {
        for (DeviceDataSourceListener listener : listeners) {
            listener.onDeviceRemoved(this, device);
        }
    }

    List<String> getServiceIds() {
        // Returns a copy, which the cache uses as the key to find this source again.
        return (serviceIds == null) ? null : new ArrayList<String>(serviceIds);
    }

    @Deprecated
    public void reload(List<String> serviceIds /*unused*/) {
        refresh();
    }

    /**
     * Null and empty lists count as the same, so [] matches null. Otherwise List.equals applies,
     * so order matters: [a, b] does not match [b, a].
     */
    protected boolean matchesServiceIds(List<String> serviceIds) {
        if ((this.serviceIds == null || this.serviceIds.isEmpty()) &&
                (serviceIds == null || serviceIds.isEmpty())) {
            return true;
        }

        return this.serviceIds != null && this.serviceIds.equals(serviceIds);
    }

    protected synchronized void refresh() {
        // While running, the fill starts at once; otherwise the flag makes the next setUp fill.
        if (running) {
            fillAsync();
        } else {
            pendingFill = true;
        }
    }

    // //////////////////
    // Fill device list
    // /////////////////
    private void fillAsync() {
        ThreadPool.execute(LOG_TAG + "_fill", new Runnable() {
            @Override
            public void run() {
                // The update comes before the notifications, so listeners and ServiceNotifier read
                // the new map.
                updateDeviceList(serviceIds);
                notifyListeners();

                ServiceNotifier.notifyDevices(getDevices());
            }
        });
     }

    String getExplorer(final String deviceId) {
        if (StringUtils.isEmpty(deviceId)) {
            return null;
        }
        String explorer = devices.get(deviceId);
        // Empty or null ids, unknown ids and the marker all give null.
        return EMPTY_EXPLORER.equals(explorer) ? null : explorer;
    }
    /**
     * Retrieves devices for the given service IDs and update
     * {@link #devices}
     * @param serviceIds
     */
    private void updateDeviceList(final List<String> serviceIds) {
        Logger.d(LOG_TAG, "fillDeviceList");

        final Map<String, String> latest = queryDevices(serviceIds);
        // A failed query (null) keeps the devices known so far.
        if (latest == null) {
            return;
        }

        // Clear and refill happen under the lock, so the synchronized callbacks never see a
        // half-built map.
        synchronized (this) {
            devices.clear();
            devices.putAll(latest);
            // Adds the local device even if no query returned it, storing the marker as its value.
            if (includeLocal && !devices.containsKey(ServiceNotifier.getLocalDeviceId())) {
                devices.put(ServiceNotifier.getLocalDeviceId(), EMPTY_EXPLORER);
            }
        }

        Logger.d(LOG_TAG, "Devices running, count=" + devices.size());
    }

    private Map<String, String> queryDevices(final List<String> serviceIds) {
        final Map<String, String> queried = new HashMap<String, String>();

        ThriftClient<RegistrarProtocol.Request,RegistrarProtocol.Response> registrarClient = null;
        try {
            registrarClient = ServiceNotifier.getRegistrarClient();

            // With no service ids, a single query returns all devices; otherwise each service id
            // is queried in turn.
            if (serviceIds == null || serviceIds.isEmpty()) {
                final List<ConnectionInfo> devices = registrarClient.getService().query(null /* query; return all */);
                for (ConnectionInfo device : devices) {
                    if (isNewDevice(queried, device)) {
                        queried.put(device.getId(), EMPTY_EXPLORER);
                    }
                }
            } else {
                for (final String serviceId : serviceIds) {
                    final DeviceQuery.Args deviceQuery = new DeviceQuery.Args(serviceId);
                    final List<ConnectionInfo> tmpDevices = registrarClient.getService().query(deviceQuery);
                    for (ConnectionInfo device : tmpDevices) {
                        if (isNewDevice(queried, device)) {
                            // A device found under several ids keeps the first: with ids [s1, s2]
                            // and D returned by both, D maps to s1, because isNewDevice skips ids
                            // already present.
                            queried.put(device.getId(), serviceId);
                        }
                    }
                }
            }
        } catch (TException e) {
            Logger.e(LOG_TAG, "Exception when filling device list:", e);
            // Null tells updateDeviceList to keep the current map rather than empty it.
            return null;
        } finally {
            if (registrarClient != null) {
                // Runs on success and on failure, so the registrar client is released either way.
                registrarClient.close();
            }
        }

        return queried;
    }

    private boolean isNewDevice(final Map<String, String> devicesMap, final ConnectionInfo device) {
        // A device is added only if its id is absent and it is reachable over an allowed,
        // available transport.
        return !devicesMap.containsKey(device.getId()) && isReachable(device);
    }

    // ///////////////////////////////////////////
    // handle callbacks
    // ///////////////////////////////////////////
    synchronized void onServiceAdded(final ConnectionInfo connectionInfo,
            final ServiceId serviceId, final String explorer) {
        Logger.d(LOG_TAG, "serviceAdded - " + serviceId.toString() + " ; "
                + ServiceNotifier.describe(connectionInfo) + ", explorer=" + explorer);

        // Devices already listed or unreachable are ignored, so listeners hear of each device
        // once.
        if (!isNewDevice(devices, connectionInfo)) {
            // no change in devices list
            return;
        }

        if ((serviceIds == null || serviceIds.isEmpty())) {
            devices.put(connectionInfo.getId(), EMPTY_EXPLORER);
            notifyDeviceAdded(connectionInfo);
        } else {
            for (String listedId : serviceIds) {
                // Only a service id in the configured list is stored; other services are ignored.
                if (listedId.equals(serviceId.name)) {
                    devices.put(connectionInfo.getId(), listedId);
                    notifyDeviceAdded(connectionInfo);
                    break;
                }
            }
        }
    }

    synchronized void onServiceRemoved(final ConnectionInfo connectionInfo,
            final ServiceId serviceId, final String explorer) {
        Logger.d(LOG_TAG, "serviceRemoved - " + serviceId.toString() + " ; "
                + ServiceNotifier.describe(connectionInfo) + ", explorer=" + explorer);

        // Removal needs the device to be listed, the service to be one of the configured ids (or
        // no ids configured), and the explorer's transport type to be allowed.
        if (!matchesFilter(connectionInfo, serviceId.getName(), explorer)) {
            // no change in devices list
            return;
        }

        Logger.d(LOG_TAG, "serviceRemoved - removing matching device:"
                        + ServiceNotifier.describe(connectionInfo) + ", explorer=" + explorer);
        devices.remove(connectionInfo.getId());
        notifyDeviceRemoved(connectionInfo);
    }

    void onSearchComplete() {
        Logger.d(LOG_TAG, "searchComplete");
    }

    /**
     * Initializes initial device list and registrar callback. Registrar
     * callback will remain active until released with {@link #tearDown()} call.
     */
    public void setUp() {
        ThreadPool.execute(LOG_TAG + "_setup", new Runnable() {
            @Override
            public void run() {
                Logger.d(LOG_TAG, "setUp");

                // Set before the callback starts, so a refresh arriving from here on fills
                // directly.
                running = true;

                // Registers the callback on first use and restarts it if it is not serving.
                ensureCallback();

                if (pendingFill) {
                    fillAsync();
                    pendingFill = false;
                }
            }
        });
    }

    private void ensureCallback() {
        if (registrar == null) {
            callback = new RegistrarCallback(this);
            registrar = ServiceNotifier.registerCallbacks(LOG_TAG, new ThriftService[]{callback});
        }

        if (!registrar.isServing()) {
            try {
                Logger.d(LOG_TAG, "setUp - starting callback:" + registrar);
                registrar.start();
                // The service-up notice is sent only after start succeeds; a TException skips it
                // and is logged.
                ServiceNotifier.notifyServiceUp(callback.getServiceId());
            } catch (TException te) {
                Logger.e(LOG_TAG, "Internal Error. Registrar down after got service up notification.", te);
            }
        }
    }

    /** Tears down registrar callback. */
    public void tearDown() {
        ThreadPool.execute(LOG_TAG + "_tearDn", new Runnable() {
            @Override
            public void run() {
                Logger.d(LOG_TAG, "tearDown");

                pendingFill = false;

                // Cleared next, so a refresh during teardown is deferred instead of filling.
                running = false;

                stopCallback();
            }
        });
    }

    private void stopCallback() {
        if (registrar != null) {
            Logger.d(LOG_TAG, "tearDown - regular tearDown");
            try {
                // The service-down notice goes out before stop; a failure is logged and stop still
                // runs.
                ServiceNotifier.notifyServiceDown(callback.getServiceId());
            } catch (TException te) {
                Logger.e(LOG_TAG, "exception in tearDown", te);
            }
            Logger.d(LOG_TAG, "tearDown - stopping callback:" + registrar);
            // The registration is kept, so the next ensureCallback only restarts it.
            registrar.stop();
        }
    }
    
    public synchronized final void setTransports(final Set<String> transports) {
        this.transports.clear();
        // Null resets the set to the defaults added below.
        if (transports == null) {
            addDefaultTransports();
        } else {
            this.transports.addAll(transports);
        }
    }
    
    private void addDefaultTransports(){
        transports.add("inet");
        transports.add("cloud");
    }

    private synchronized boolean matchesFilter(final ConnectionInfo connectionInfo,
            final String serviceId, final String explorer) {
        return devices.containsKey(connectionInfo.getId())
                && (serviceIds == null || serviceIds.isEmpty() || serviceIds
                        .contains(serviceId)) && isAllowedTransport(explorer);
    }
    
    private boolean isAllowedTransport(final String explorer){
        // Maps the explorer to its transport type before checking it against the allowed set.
        final String transport = TransportUtils.getType(explorer);
        return transports.contains(transport);
    }

    synchronized boolean isReachable(ConnectionInfo info) {
        // A null device or one with no transports can never be reachable.
        if (info == null || info.getTransportCount() == 0) {
            return false;
        }

        Set<String> supportedTransports = info.getTransports().keySet();
        for (String transport : supportedTransports) {
            // One matching transport is enough: a device with transports inet and cloud passes
            // when inet is allowed and available.
            if (transports.contains(transport) && isAvailableOn(transport)) {
                return true;
            }
        }

        return false;
    }

    private boolean isAvailableOn(String transport) {
        PlatformManager2 platform = PlatformManager2.peekInstance();
        // Before the platform manager exists, no transport counts as available.
        if (platform == null) {
            return false;
        }

        ExternalChannelFactory factory = platform.getExternalChannel(transport);
        return factory != null && factory.isAvailable();
    }
   
}
