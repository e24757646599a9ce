/*
 * Connects discovery listeners to the remote registrar. Each listener's DiscoveryFilter is turned
 * into a string map and registered with the registrar over Thrift on a pool thread. Results come
 * back through a callback server, and the server's handler leads into onServicesUpdated and
 * onFilterRefreshed. listenerFilters maps each listener to its converted filter and is used to
 * look up the listeners for an incoming callback. listenerRegistrations and refreshStates are
 * changed under the listenerRegistrations lock and track one-shot refreshes from start to
 * completion. Every registrar filter call passes the callback handler's callback, which
 * startCallbackServer creates, so that setup has to come before listener registration.
 */
package com.amazon.whisperlink.platform;

import com.amazon.whisperlink.annotation.InternalApi;
import com.amazon.whisperlink.annotation.Synchronization;
import com.amazon.whisperlink.impl.DeviceImpl;
import com.amazon.whisperlink.impl.service.ServiceBuilder;
import com.amazon.whisperlink.service.ChannelInfo;
import com.amazon.whisperlink.service.ConnectionInfo;
import com.amazon.whisperlink.service.DeviceRegistrar;
import com.amazon.whisperlink.service.Registrar;
import com.amazon.whisperlink.service.ServiceEndpoint;
import com.amazon.whisperlink.service.ServiceId;
import com.amazon.whisperlink.util.ClientWrapper;
import com.amazon.whisperlink.util.Logger;
import com.amazon.whisperlink.util.ServiceNotifier;
import com.amazon.whisperlink.util.StringUtils;
import com.amazon.whisperlink.util.ThreadPool;
import com.amazon.whisperlink.security.service.AuthDaemonInternal;
import com.amazon.whisperlink.services.CallbackServer;
import com.amazon.whisperlink.services.CallbackService;
import com.amazon.whisperplay.WhisperPlayException;
import com.amazon.whisperplay.WhisperPlayService;
import com.amazon.whisperplay.discovery.Device;
import com.amazon.whisperplay.discovery.DiscoveryFilter;
import com.amazon.whisperplay.discovery.DiscoveryManager;
import com.amazon.whisperplay.discovery.FilterKey;
import com.amazon.whisperplay.filter.ServiceFilter;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ConcurrentMap;

import org.apache.thrift.TException;

public class DiscoveryManagerImpl implements DiscoveryManager {

    /**
     * Passed to createCallbackServer as its thread count.
     */
    private static final int MAX_CALLBACK_THREADS = 10;
    private final Platform platform;
    private CallbackServer callbackServer;
    /**
     * Service id that getRegistrarConnection uses for every registrar call: filter add, remove and
     * refresh.
     */
    private static ServiceId REGISTRAR_SERVICE_ID =
            new ServiceId("amzn.endpoint", null, 3, 0, 0, (short) 1);

    private ServiceDiscoveryCallback callbackHandler;
    private static final String LOG_TAG = "DiscoveryManagerImpl";
    /**
     * Cached after the first successful lookup in getAuthDaemon; while the registrar does not list
     * the auth service it stays null and the lookup is retried on each call.
     */
    private ServiceId authDescriptor = null;

    /**
     * Converted filter per listener; its keys are the added listeners, used to reject duplicates.
     * Several listeners can hold equal filter maps, and callbacks are matched to listeners by
     * comparing maps with equals.
     */
    private ConcurrentMap<DiscoveryListener, Map<String, String>> listenerFilters =
            new ConcurrentHashMap<DiscoveryListener, Map<String, String>>();
    /**
     * One entry per pending one-shot refresh; onFilterRefreshed drains the entries of the filter
     * whose refresh completes, so this list only holds refreshes still in flight.
     */
    @Synchronization.Guarded(value = "refreshList")
    private List<FilterRegistration> listenerRegistrations =
            new ArrayList<DiscoveryManagerImpl.FilterRegistration>();
    /**
     * Per-listener refresh state: one-shot listeners begin as REFRESH_STARTED and continuous ones
     * as REFRESH_CONTINUOUSLY. The map is concurrent, but its writes go under the
     * listenerRegistrations lock so they stay consistent with the pending registration list.
     */
    @Synchronization.Guarded(value = "refreshList")
    private ConcurrentMap<DiscoveryListener, RefreshState> refreshStates =
            new ConcurrentHashMap<DiscoveryListener, RefreshState>();

    // ctor
    DiscoveryManagerImpl(Platform platform) {
        this.platform = platform;
    }

    /**
     * If the platform already reports ready, this only re-notifies it; otherwise it builds the
     * callback server and starts serving.
     */
    synchronized void onPlatformReady() {
        Logger.debug(LOG_TAG, "onPlatformReady");
        if (platform.isReady()) {
            Logger.debug(LOG_TAG, "onPlatformReady: wp was ready");
            platform.notifyReady();
            return;
        }
        Logger.debug(LOG_TAG, "onPlatformReady: create and start up callback handler");
        startCallbackServer();
        serveCallbacks();
    }

    /**
     * Shuts the callback server down and drops all local listener state without asking the
     * registrar to remove filters, unlike removeAllDiscoveryListeners.
     */
    synchronized void onPlatformNotReady() {
        Logger.debug(LOG_TAG, "onPlatformNotReady");
        if (callbackServer != null) {
            callbackServer.shutdown();
        }
        // In this class the two locks are always taken one after the other, never nested.
        synchronized (listenerRegistrations) {
            refreshStates.clear();
            listenerRegistrations.clear();
        }
        synchronized (listenerFilters) {
            listenerFilters.clear();
        }
    }

    /**
     * Only forwards readiness to the platform; it does not start the callback server.
     */
    protected void startPlatform() {
        platform.notifyReady();
    }

    /** Stops listeners and shut down callback handler. */
    synchronized void stop() {
        /*
         * Remove all the listeners
         */
        removeAllDiscoveryListeners();
        /*
         * Shutdown the callback server.
         */
        stopCallbackServer();
    }

    /**
     * An existing callback handler is kept across calls; only the callback server is rebuilt each
     * time.
     */
    private synchronized void startCallbackServer() {
        if (null == callbackHandler) {
            // The handler is given this manager, and its callback is what every registrar filter
            // call passes along.
            callbackHandler = new ServiceDiscoveryCallback(DiscoveryManagerImpl.this);
        }
        callbackServer =
                ServiceNotifier.createCallbackServer(
                        LOG_TAG,
                        new CallbackService[] {callbackHandler},
                        MAX_CALLBACK_THREADS);
    }

    private synchronized void serveCallbacks() {
        // Skips serve() when the server is already serving; a TException from startup is logged
        // and not rethrown.
        if (!callbackServer.isServing()) {
            try {
                callbackServer.serve();
            } catch (TException e) {
                Logger.error(LOG_TAG, "exception when starting registrar callback", e);
            }
        }
    }

    /**
     * The null check covers a stop before any server was created; this path calls stop() while
     * onPlatformNotReady calls shutdown().
     */
    private synchronized void stopCallbackServer() {
        if (null != callbackServer) {
            callbackServer.stop();
        }
    }

    /**
     * Clears local refresh tracking first. Then, under the listenerFilters lock, it asks the
     * registrar to remove every listener's filter over one shared connection. A failure on a
     * single filter is logged and the loop goes on. If the connection itself fails, nothing is
     * removed remotely, yet the local map is still cleared.
     */
    private void removeAllDiscoveryListeners() {
        synchronized (listenerRegistrations) {
            refreshStates.clear();
            listenerRegistrations.clear();
        }
        // Remove the filters for the listeners
        synchronized (listenerFilters) {
            // No registrar connection is opened when there is nothing to remove.
            if (listenerFilters.isEmpty()) {
                return;
            }
            ClientWrapper<Registrar.Iface, Registrar.Client> clientWrapper = null;
            try {
                clientWrapper = getRegistrarConnection();
                for (DiscoveryListener listenerFilter : listenerFilters.keySet()) {
                    try {
                        clientWrapper
                                .getService()
                                .removeServiceFilter(
                                        listenerFilters.get(listenerFilter),
                                        callbackHandler.getCallback());
                        Logger.debug(
                                LOG_TAG,
                                String.format(
                                        "removeAllDiscoveryListeners: removed listener %s, callback:%s",
                                        listenerFilter, callbackHandler.getCallback()));
                    } catch (TException e) {
                        Logger.error(LOG_TAG, "Exception when removing service filter:", e);
                    }
                }
            } catch (TException e) {
                Logger.error(LOG_TAG, "Exception when getting registrar connection:", e);
            } finally {
                if (null != clientWrapper) {
                    clientWrapper.close();
                }
            }
            // Runs after the finally block, so local filters are dropped even when remote removal
            // failed.
            listenerFilters.clear();
        }
    }

    /**
     * Builds one DeviceImpl per registrar connection entry. A device whose serial number is empty
     * gets one from the auth daemon, which opens a separate auth connection for each such device.
     * If that lookup fails, the device is still returned with its serial unchanged.
     */
    @Override
    public List<Device> getDevices() {
        List<Device> result = new ArrayList<Device>();
        List<ConnectionInfo> connectionInfos = getRegistrarDevices();
        for (ConnectionInfo con : connectionInfos) {
            DeviceImpl deviceImpl = new DeviceImpl(con);
            if (StringUtils.isEmpty(deviceImpl.getSerialNumber())) {
                ClientWrapper<AuthDaemonInternal.Iface, AuthDaemonInternal.Client> authClient =
                        null;
                try {
                    authClient = getAuthDaemon();
                    deviceImpl.setSerialNumber(
                            authClient
                                    .getClient()
                                    .getDeviceSerialNumberWithoutForceUpdateFor(con.deviceId));
                } catch (TException e) {
                    Logger.error(LOG_TAG, "Failure when communicating with AuthDaemonInternal service in core", e);
                } finally {
                    if (null != authClient) {
                        authClient.close();
                    }
                }
            }
            result.add(deviceImpl);
        }
        return result;
    }

    /**
     * Returns an empty list when the registrar call fails, so getDevices then yields no devices
     * instead of throwing.
     */
    private List<ConnectionInfo> getRegistrarDevices() {
        ClientWrapper<DeviceRegistrar.Iface, DeviceRegistrar.Client> clientWrapper = null;
        try {
            clientWrapper = ServiceNotifier.getDeviceRegistrar();
            return clientWrapper.getClient().getConnections();
        } catch (TException e) {
            Logger.error(LOG_TAG, "Cannot obtain devices from Registrar", e);
        } finally {
            if (null != clientWrapper) {
                clientWrapper.close();
            }
        }
        return Collections.emptyList();
    }

    /**
     * Preconditions are a ready platform (checkReady), a non-null listener and filter, and a
     * listener not yet added. The state is recorded first, then the filter is stored and the
     * remote add is scheduled. The registrar call runs asynchronously, so a failure there is only
     * logged and the listener stays registered locally.
     */
    @Override
    public void addDiscoveryListener(
            @InternalApi DiscoveryListener listener, @InternalApi DiscoveryFilter filter)
            throws WhisperPlayException {
        platform.checkReady();
        if (listener == null) {
            throw new IllegalArgumentException("listener cannot be null.");
        }
        if (filter == null) {
            throw new IllegalArgumentException("filter cannot be null.");
        }

        // Duplicates are detected by equals on the listener as a map key, so one listener can hold
        // only one filter at a time.
        if (listenerFilters.containsKey(listener)) {
            throw new IllegalArgumentException("Listener is already added.");
        }

        Map<String, String> convertedFilter = convertFilter(filter);
        // One-shot filters start as REFRESH_STARTED and get a pending FilterRegistration, so the
        // first onFilterRefreshed for that filter completes them. Continuous filters get no
        // registration and therefore never reach REFRESH_COMPLETE.
        RefreshState refreshState = getRefreshState(convertedFilter);
        synchronized (listenerRegistrations) {
            refreshStates.put(listener, refreshState);
            if (RefreshState.REFRESH_CONTINUOUSLY != refreshState) {
                listenerRegistrations.add(new FilterRegistration(convertedFilter, listener));
            }
        }
        synchronized (listenerFilters) {
            listenerFilters.putIfAbsent(listener, convertedFilter);
            Logger.debug(
                    LOG_TAG,
                    String.format("added listener %s for %s", listener, convertedFilter));
            // Called while holding listenerFilters, but it only queues a pool task, so the
            // registrar call itself happens outside the lock.
            updateServiceFilter(convertedFilter, true);
        }
    }

    /**
     * ServiceFilter decides from the converted map whether the filter is one-shot or continuous.
     */
    private RefreshState getRefreshState(Map<String, String> convertedFilter) {
        ServiceFilter serviceFilter = new ServiceFilter(convertedFilter);
        return serviceFilter.isOneShot()
                ? RefreshState.REFRESH_STARTED
                : RefreshState.REFRESH_CONTINUOUSLY;
    }

    /**
     * Drops every pending registration and the refresh state for the listener, then removes its
     * filter and schedules a remote removal. For a listener that was never added, the removed
     * filter is null and updateServiceFilter ignores it, so a repeated removal does nothing. Any
     * exception from the filter step is logged and not passed on.
     */
    @Override
    public void removeDiscoveryListener(@InternalApi final DiscoveryListener listener) {
        if (listener == null) {
            throw new IllegalArgumentException("listener cannot be null.");
        }
        synchronized (listenerRegistrations) {
            for (Iterator<FilterRegistration> iterator = listenerRegistrations.iterator();
                    iterator.hasNext(); ) {
                if (listener.equals(iterator.next().listener)) {
                    iterator.remove();
                }
            }
            refreshStates.remove(listener);
        }
        try {
            synchronized (listenerFilters) {
                Map<String, String> filter = listenerFilters.remove(listener);
                Logger.debug(LOG_TAG, String.format("removed listener %s for %s", listener, filter));
                updateServiceFilter(filter, false);
            }
        } catch (Exception ex) {
            /*
             * Errors are logged and not passed on to the caller.
             */
            Logger.error(LOG_TAG, "Error removing discovery listener", ex);
        }
    }

    /**
     * Does nothing, after a warning, when the listener has no filter; otherwise shouldRefresh
     * decides whether a remote refresh is queued.
     */
    @Override
    public void refreshListener(@InternalApi final DiscoveryListener listener)
            throws WhisperPlayException {
        platform.checkReady();
        if (listener == null) {
            throw new IllegalArgumentException("listener cannot be null.");
        }
        final Map<String, String> filter = listenerFilters.get(listener);
        if (null == filter) {
            Logger.warn(
                    LOG_TAG,
                    String.format("There is no filter set for listener %s", listener));
            return;
        }
        if (!shouldRefresh(listener)) return;
        // Runs on a pool thread. Only when the registrar returns true is a new pending
        // registration added and the state reset to REFRESH_STARTED, so the next onFilterRefreshed
        // completes it again. A false result or a TException leaves the previous state in place,
        // so a later call can try again.
        ThreadPool.execute(
                "DiscoveryManagerImpl_refresh",
                new Runnable() {
                    @Override
                    public void run() {
                        Logger.debug(
                                LOG_TAG,
                                String.format(
                                        "refresh listener %s, with filter %s", listener, filter));
                        ClientWrapper<Registrar.Iface, Registrar.Client> connection = null;
                        try {
                            connection = getRegistrarConnection();
                            if (connection
                                    .getService()
                                    .refreshServiceFilter(filter, callbackHandler.getCallback())) {
                                synchronized (listenerRegistrations) {
                                    listenerRegistrations.add(
                                            new FilterRegistration(filter, listener));
                                    refreshStates.put(listener, RefreshState.REFRESH_STARTED);
                                }
                            }
                        } catch (TException ex) {
                            Logger.error(LOG_TAG, "Exception when adding service filter:", ex);
                        } finally {
                            if (null != connection) {
                                connection.close();
                            }
                        }
                    }
                });
    }

    /**
     * This and the next two methods pass their arguments straight to ServiceListUtils and read no
     * manager state.
     */
    @Override
    public List<WhisperPlayService> mergeServices(
            List<WhisperPlayService> origServices,
            List<WhisperPlayService> incrementalServices) {
        return ServiceListUtils.getAdded(origServices, incrementalServices);
    }

    @Override
    public List<WhisperPlayService> subtractServices(
            List<WhisperPlayService> origServices,
            List<WhisperPlayService> incrementalServices) {
        return ServiceListUtils.getRemoved(origServices, incrementalServices);
    }

    @Override
    public List<WhisperPlayService> mergeServicesByAttributes(
            List<WhisperPlayService> origServices,
            List<WhisperPlayService> currServices,
            String... attributeKeys) {
        return ServiceListUtils.getChangedServices(origServices, currServices, attributeKeys);
    }

    /**
     * Returns false for REFRESH_STARTED, where a refresh is in flight, and for
     * REFRESH_CONTINUOUSLY, where the filter is already live. REFRESH_COMPLETE, or no state at
     * all, returns true.
     */
    private boolean shouldRefresh(DiscoveryListener listener) {
        RefreshState state;
        synchronized (listenerRegistrations) {
            state = refreshStates.get(listener);
        }
        if (RefreshState.REFRESH_STARTED == state) {
            Logger.warn(
                    LOG_TAG, String.format("Refresh is ongoing, skipping refresh", listener));
            return false;
        }
        if (RefreshState.REFRESH_CONTINUOUSLY == state) {
            Logger.debug(
                    LOG_TAG,
                    String.format(
                            "This is an ongoing filter, skipping refresh",
                            listener));
            return false;
        }
        return true;
    }

    /**
     * A completed refresh drains the pending registrations of its filter; those still started are
     * marked complete, and every drained listener gets onRefreshComplete, outside the lock.
     */
    protected void onFilterRefreshed(Map<String, String> filter) throws TException {
        // Example: listener A is REFRESH_STARTED with a registration on filter F, and C has a
        // registration on filter G. onFilterRefreshed(F) marks A as REFRESH_COMPLETE, removes A's
        // entry, leaves C's entry alone, and then calls A.onRefreshComplete. Listeners are
        // collected first and called after the lock is released, so listener code never runs while
        // the registration list is locked.
        List<DiscoveryListener> refreshedOnce = new ArrayList<DiscoveryListener>();
        synchronized (listenerRegistrations) {
            for (Iterator<FilterRegistration> iterator = listenerRegistrations.iterator();
                    iterator.hasNext(); ) {
                FilterRegistration entry = iterator.next();
                if (!entry.filter.equals(filter)) {
                    continue;
                }
                // An entry is drained and its listener notified whatever its state; only a
                // REFRESH_STARTED state is switched to REFRESH_COMPLETE.
                if (RefreshState.REFRESH_STARTED == refreshStates.get(entry.listener)) {
                    refreshStates.put(entry.listener, RefreshState.REFRESH_COMPLETE);
                }
                refreshedOnce.add(entry.listener);
                iterator.remove();
            }
        }
        for (DiscoveryListener listener : refreshedOnce) {
            listener.onRefreshComplete();
        }
    }

    /**
     * A null filter returns at once, which is the path a removal of an unknown listener takes.
     * Otherwise each call queues its own pool task, which opens a registrar connection, adds or
     * removes the filter with the handler's callback, and closes the connection in finally.
     */
    private void updateServiceFilter(final Map<String, String> filter, final boolean add) {
        if (null == filter) {
            return;
        }
        ThreadPool.execute(
                "DiscoveryManagerImpl_svcFilt",
                new Runnable() {
                    @Override
                    public void run() {
                        Logger.debug(
                                LOG_TAG,
                                String.format("addOrRemoveServiceFilterAsync: %s", filter));
                        ClientWrapper<Registrar.Iface, Registrar.Client> connection = null;
                        try {
                            connection = getRegistrarConnection();
                            if (add) {
                                connection
                                        .getService()
                                        .addServiceFilter(filter, callbackHandler.getCallback());
                                Logger.debug(
                                        LOG_TAG,
                                        String.format(
                                                "added service filter for %s, callback: %s",
                                                filter, callbackHandler.getCallback()));
                            } else {
                                connection
                                        .getService()
                                        .removeServiceFilter(filter, callbackHandler.getCallback());
                                Logger.debug(
                                        LOG_TAG,
                                        String.format(
                                                "removed service filter for %s, callback: %s",
                                                filter, callbackHandler.getCallback()));
                            }
                        } catch (TException ex) {
                            Logger.error(LOG_TAG, "Exception when adding service filter:", ex);
                        } finally {
                            if (null != connection) {
                                connection.close();
                            }
                        }
                    }
                });
    }

    /**
     * Each FilterKey becomes one entry: its getKey() string maps to toFilterValue of that
     * criterion's values. The resulting map is what the registrar receives and what callback
     * filters are compared against with equals.
     */
    private Map<String, String> convertFilter(@InternalApi DiscoveryFilter filter) {
        Map<String, String> convertedFilter = new HashMap<String, String>();
        for (@SuppressWarnings("rawtypes")
        Map.Entry<FilterKey, Iterable> entry : filter.getCriteria().entrySet()) {
            convertedFilter.put(
                    entry.getKey().getKey(), entry.getKey().toFilterValue(entry.getValue()));
        }
        Logger.debug(
                LOG_TAG, String.format("getConvertedFilter returning: %s", convertedFilter));
        return convertedFilter;
    }

    /**
     * Scans all listeners and compares whole filter maps with equals, so every listener with equal
     * criteria is returned. The scan is done without the listenerFilters lock, relying on the
     * concurrent map's iteration.
     */
    private List<DiscoveryListener> findListenersForFilter(Map<String, String> filter) {
        List<DiscoveryListener> listeners = new ArrayList<DiscoveryListener>();
        for (Map.Entry<DiscoveryListener, Map<String, String>> entry : listenerFilters.entrySet()) {
            if (entry.getValue().equals(filter)) {
                listeners.add(entry.getKey());
            }
        }
        Logger.debug(LOG_TAG, String.format("reverseLookUp returning: %s", listeners));
        return listeners;
    }

    /**
     * Passes the current services to the listeners registered for the filter, skipping
     * listeners whose refresh is complete.
     *
     * @throws TException
     */
    protected void onServicesUpdated(
            Map<String, String> filter, List<ServiceEndpoint> currentServices) throws TException {

        List<DiscoveryListener> listeners = findListenersForFilter(filter);
        if (null == listeners || listeners.isEmpty()) {
            Logger.warn(
                    LOG_TAG,
                    String.format(
                            "servicesUpdated do not find the discovery listener for the corresponding filter: %s",
                            filter));
            return;
        }
        for (DiscoveryListener listener : listeners) {
            // A finished one-shot listener gets no further updates until refreshListener sets it
            // back to REFRESH_STARTED; started and continuous listeners get every update.
            if (RefreshState.REFRESH_COMPLETE == refreshStates.get(listener)) {
                Logger.debug(
                        LOG_TAG,
                        String.format(
                                "Skipped servicesUpdate for refresh complete listener: %s",
                                listener));
                continue;
            }
            // convertServices runs once per notified listener, so each listener receives its own
            // list and any auth-daemon lookups are repeated for each listener.
            notifyListener(listener, convertServices(currentServices));
        }
    }

    private void notifyListener(
            @InternalApi DiscoveryListener listener,
            @InternalApi List<WhisperPlayService> currentServices) {
        listener.onServicesUpdated(currentServices);
    }

    /**
     * Services that need no auth are converted directly. For an auth-requiring service, it is
     * dropped when the auth daemon holds no key data for the host device. If key data exists but
     * ServiceNotifier finds no certificate, the service is kept and the host's serial and type are
     * added as attributes. Otherwise it is converted plainly. A TException drops only that
     * service, and the loop continues with a fresh auth connection for the next one.
     */
    private List<WhisperPlayService> convertServices(@InternalApi List<ServiceEndpoint> services) {
        List<WhisperPlayService> endpoints = new ArrayList<WhisperPlayService>();
        for (ServiceEndpoint endpoint : services) {
            if (ServiceNotifier.requiresAuth(endpoint.getServiceId())) {
                ClientWrapper<AuthDaemonInternal.Iface, AuthDaemonInternal.Client> wrapper = null;
                try {
                    wrapper = getAuthDaemon();
                    AuthDaemonInternal.Iface authDaemon = wrapper.getClient();
                    if (authDaemon.getKeyDataFor(endpoint.getConnectionInfo().getDeviceId())
                            .isEmpty()) {
                        Logger.warn(
                                LOG_TAG,
                                String.format(
                                        "Ignoring service %s hosted on %s because no certificate",
                                        endpoint.getServiceId().name,
                                        ServiceNotifier.getSerialNumber(endpoint.getConnectionInfo())));
                    } else if (ServiceNotifier.findCertificate(endpoint.getConnectionInfo()) == null) {
                        Map<String, String> deviceInfo = new HashMap<String, String>();
                        String deviceSerial =
                                authDaemon.getDeviceSerialNumberFor(
                                        endpoint.getConnectionInfo().getDeviceId());
                        deviceInfo.put("tcommDeviceSerial", deviceSerial);
                        String deviceType =
                                authDaemon.getDeviceTypeFor(
                                        endpoint.getConnectionInfo().getDeviceId());
                        deviceInfo.put("deviceAmazonType", deviceType);
                        endpoints.add(convertServiceWithAttributes(endpoint, deviceInfo));
                    } else {
                        endpoints.add(convertService(endpoint));
                    }
                } catch (TException e) {
                    Logger.error(LOG_TAG, "Failure when communicating with AuthDaemonInternal service in core", e);
                } finally {
                    if (null != wrapper) {
                        wrapper.close();
                    }
                }
            } else {
                endpoints.add(convertService(endpoint));
            }
        }
        return endpoints;
    }

    /**
     * Looks up the auth service id once and caches it. It throws TException when the registrar
     * does not list that service, so callers skip their auth-dependent step. Callers in this class
     * close the returned wrapper in finally.
     */
    ClientWrapper<AuthDaemonInternal.Iface, AuthDaemonInternal.Client> getAuthDaemon()
            throws TException {
        if (authDescriptor == null) {
            authDescriptor = findAuthDescriptor();
        }
        if (authDescriptor == null) {
            throw new TException("Unable to get AuthDaemonInternal description from registrar.");
        }
        return new ClientWrapper<AuthDaemonInternal.Iface, AuthDaemonInternal.Client>(
                ServiceNotifier.getRegistrarInfo(false),
                authDescriptor,
                new AuthDaemonInternal.Client.Factory());
    }

    /**
     * Returns the first listed service whose name equals the constant, or null when the list is
     * null or holds no match. A TException is rethrown wrapped in a new TException with a
     * description.
     */
    private ServiceId findAuthDescriptor() throws TException {
        ClientWrapper<DeviceRegistrar.Iface, DeviceRegistrar.Client> clientWrapper = null;
        try {
            // first get the device registrar from the registrar. Then use this to
            // get the service descriptor for the auth service
            clientWrapper = ServiceNotifier.getDeviceRegistrar();
            List<ServiceId> services =
                    clientWrapper.getService().listServices(ServiceNotifier.getRegistrarInfo(false));
            if (null != services) {
                for (ServiceId service : services) {
                    if ("amzn.auth.in".equals(service.getName())) {
                        return service;
                    }
                }
            }
        } catch (TException e) {
            throw new TException(
                    "Failed to connect to registrar to get AuthDaemonInternal description.", e);
        } finally {
            if (null != clientWrapper) {
                clientWrapper.close();
            }
        }
        return null;
    }

    /**
     * Adds the non-empty entries of the device info as attributes to the service builder and
     * returns the same.
     *
     * @return the service builder
     */
    private ServiceBuilder addServiceAttributes(
            @InternalApi ServiceBuilder builder, Map<String, String> deviceInfo) {

        // convertService passes null here, which adds nothing.
        if (deviceInfo == null) {
            return builder;
        }

        for (String key : deviceInfo.keySet()) {
            // Null or empty keys and null values are skipped; empty values are still added.
            if (null == key || key.isEmpty()) {
                continue;
            }
            String value = deviceInfo.get(key);
            if (null == value) {
                continue;
            }
            builder.putAttribute(key, value);
        }
        return builder;
    }

    private WhisperPlayService convertService(ServiceEndpoint endpoint) {
        return convertServiceWithAttributes(endpoint, null);
    }

    /**
     * Every result carries DISCOVERED_CHANNEL_IDS. IPv4Address is added only when the endpoint
     * lists the "inet" channel id and its connection info also holds an "inet" channel. Extra
     * attributes from the map are put after these.
     */
    private WhisperPlayService convertServiceWithAttributes(
            ServiceEndpoint endpoint, Map<String, String> attributeMap) {
        ServiceBuilder sb = new ServiceBuilder();
        sb.setConnectionInfo(endpoint.getConnectionInfo());
        sb.setServiceId(endpoint.getServiceId());
        List<String> channelIds = endpoint.getChannelIds();
        sb.putAttribute("DISCOVERED_CHANNEL_IDS", channelIds);
        if (channelIds.contains("inet")) {
            Map<String, ChannelInfo> channels = endpoint.getConnectionInfo().getChannels();
            if (channels.containsKey("inet")) {
                sb.putAttribute(
                        "IPv4Address",
                        channels.get("inet").getAddress());
            }
        }
        addServiceAttributes(sb, attributeMap);
        return sb.build();
    }

    /**
     * Calls getClient() before returning, so a TException it throws reaches the caller's catch
     * here rather than at the first service call. The caller owns the wrapper and closes it.
     */
    ClientWrapper<Registrar.Iface, Registrar.Client> getRegistrarConnection() throws TException {
        ClientWrapper<Registrar.Iface, Registrar.Client> clientWrapper =
                new ClientWrapper<Registrar.Iface, Registrar.Client>(
                        REGISTRAR_SERVICE_ID, new Registrar.Client.Factory());
        clientWrapper.getClient();
        return clientWrapper;
    }

    /**
     * Pairs a listener with the filter whose next refresh completion it is waiting for;
     * onFilterRefreshed removes the entry once that happens.
     */
    private static class FilterRegistration {
        Map<String, String> filter;
        DiscoveryListener listener;

        public FilterRegistration(Map<String, String> filter, DiscoveryListener listener) {
            super();
            this.filter = filter;
            this.listener = listener;
        }
    }

    /**
     * REFRESH_STARTED is set when a one-shot filter is added or refreshed again, and
     * REFRESH_COMPLETE after its refresh callback. REFRESH_CONTINUOUSLY applies to filters that
     * are not one-shot, and nothing in this class changes it.
     */
    static enum RefreshState {
        REFRESH_STARTED,
        REFRESH_COMPLETE,
        REFRESH_CONTINUOUSLY
    }
}
