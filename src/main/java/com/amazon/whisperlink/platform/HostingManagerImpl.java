/*
 * Hosts app services, each on its own WPServer, and keeps the servers in a map keyed by service id
 * string. A start call wraps the implementation in a HostedService: a DeclaredService when a sid
 * is given, with its ServiceId found in the registrar or built from a ServiceConfiguration, or a
 * CallbackService when the configuration has no sid. startHostedService stops any server already
 * held for that sid, builds and starts a new one, records it and returns an endpoint naming the
 * host device and service. The stop methods and onPlatformNotReady end the held servers.
 */
package com.amazon.whisperlink.platform;

import com.amazon.whisperlink.annotation.InternalApi;
import com.amazon.whisperlink.endpoint.EndpointCodec;
import com.amazon.whisperlink.lifecycle.PlatformCoordinator;
import com.amazon.whisperlink.endpoint.ServiceEndpointImpl;
import com.amazon.whisperlink.model.ConnectionInfo;
import com.amazon.whisperlink.model.DeviceCallback;
import com.amazon.whisperlink.model.Registrar;
import com.amazon.whisperlink.model.ServiceCapability;
import com.amazon.whisperlink.model.ServiceId;
import com.amazon.whisperlink.rpc.ServiceProcessor;
import com.amazon.whisperlink.services.CallbackServiceHandler;
import com.amazon.whisperlink.services.RegisteredServiceHandler;
import com.amazon.whisperlink.services.ServiceHandler;
import com.amazon.whisperlink.services.WPServer;
import com.amazon.whisperlink.transport.ClientTransport;
import com.amazon.whisperlink.transport.InternalChannelFactory;
import com.amazon.whisperlink.util.ClientConnection;
import com.amazon.whisperlink.util.Logger;
import com.amazon.whisperlink.util.ServiceNotifier;
import com.amazon.whisperplay.HostingException;
import com.amazon.whisperplay.WhisperPlayService;
import com.amazon.whisperplay.hosting.ClientInfo;
import com.amazon.whisperplay.hosting.HostingManager;
import com.amazon.whisperplay.hosting.ServiceConfiguration;
import com.amazon.whisperplay.hosting.ServiceLifecycleListener;

import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.apache.thrift.TException;
import org.apache.thrift.TProcessor;

public class HostingManagerImpl implements HostingManager {
    private static final String TAG = "HostingManagerImpl";
    /**
     * Thread cap for servers of ordinary services.
     */
    private static final int DEFAULT_THREAD_COUNT = 10;
    /**
     * Compared with ServiceNotifier's hash of a sid; a match selects HIGH_THREAD_COUNT.
     */
    private static final String SPECIAL_SERVICE_HASH = "0d5b0f2070f1e8096b93887e5d6518b2a3b604b51f06c7708c2ef25ca81e9a2a";
    private static final int HIGH_THREAD_COUNT = 101;
    /**
     * Entries stay after stopService and are removed only by stopAllServices or
     * onPlatformNotReady, or replaced by a later start of the same sid.
     */
    private Map<String, WPServer> services = new HashMap();

    /**
     * Subclasses fill in the descriptor, listener, implementation and processor in their
     * constructors. isSecure, onServerReset and lookupProperty are final, so every hosted service
     * reports insecure, ignores resets and has no properties; all use priority 0 and DEFAULT
     * connection mode on every channel.
     */
    private abstract class HostedService implements ServiceHandler {
        public ServiceId serviceDescriptor;
        public ServiceLifecycleListener lifecycleListener;
        public Object serviceObject;
        public TProcessor processor;

        private HostedService() {
        }

        @Override
        public TProcessor getProcessor() {
            return this.processor;
        }

        @Override
        public Object getServiceImplementation() {
            return this.serviceObject;
        }

        /**
         * Builds a new ServiceId from the descriptor on each call, so callers never hold the
         * descriptor object itself.
         */
        @Override
        public ServiceId getServiceId() {
            return new ServiceId(this.serviceDescriptor);
        }

        @Override
        public final boolean isSecure() {
            return false;
        }

        /**
         * The listener is optional; with null, server start and stop events are ignored.
         */
        @Override
        public void onServerStart() {
            if (this.lifecycleListener != null) {
                this.lifecycleListener.onStart();
            }
        }

        @Override
        public void onServerStop() {
            if (this.lifecycleListener != null) {
                this.lifecycleListener.onStop();
            }
        }

        @Override
        public final void onServerReset() {
        }

        @Override
        public final String lookupProperty(String key) {
            return null;
        }

        @Override
        public int getPriority() {
            return 0;
        }

        @Override
        public ServiceHandler.ConnectionMode getConnectionMode(InternalChannelFactory internalChannelFactory) {
            return ServiceHandler.ConnectionMode.DEFAULT;
        }

        /**
         * Device named in the endpoint that startHostedService returns.
         */
        public abstract ConnectionInfo getHostDevice();
    }

    private class DeclaredService<T> extends HostedService implements RegisteredServiceHandler {
        /**
         * Field initializers run before the constructor body, so deviceInfo is already set when
         * the sid constructor passes it to findDeclaredService.
         */
        private ConnectionInfo deviceInfo = ServiceNotifier.getLocalDevice(false);

        /**
         * Throws IllegalArgumentException when the registrar lists no service with this sid for
         * the local device, so startService fails before any server is created.
         */
        public DeclaredService(String sid, Class<T> iface, T impl, ServiceLifecycleListener listener) {
            super();
            this.serviceDescriptor = findDeclaredService(sid, this.deviceInfo);
            if (this.serviceDescriptor != null) {
                this.processor = new ServiceProcessor<>(iface, impl, new EndpointCodec());
                this.serviceObject = impl;
                this.lifecycleListener = listener;
                return;
            }
            throw new IllegalArgumentException(String.format("Could not find service with service id %s", sid));
        }

        /**
         * Uses the given ServiceId as is, with no registrar lookup.
         */
        public DeclaredService(@InternalApi ServiceId serviceId, Class<T> iface, T impl, ServiceLifecycleListener listener) {
            super();
            this.serviceDescriptor = serviceId;
            this.processor = new ServiceProcessor<>(iface, impl, new EndpointCodec());
            this.serviceObject = impl;
            this.lifecycleListener = listener;
        }

        @Override
        public void registerService(Registrar.Client client, List<String> list) throws TException {
            client.registerService(this.serviceDescriptor, list);
        }

        @Override
        public ConnectionInfo getHostDevice() {
            return this.deviceInfo;
        }

        /**
         * Returns the first listed ServiceId whose sid equals the argument, or null when none
         * matches or the registrar call throws TException; once a connection is obtained, it is
         * closed on every path.
         */
        private ServiceId findDeclaredService(String sid, ConnectionInfo connectionInfo) {
            ClientConnection<Registrar.Client, Registrar.Iface> connection = null;
            try {
                connection = ServiceNotifier.getRegistrarConnection();
                for (ServiceId serviceId : connection.getClient().getServices(connectionInfo)) {
                    if (serviceId.getSid().equals(sid)) {
                        return serviceId;
                    }
                }
            } catch (TException e) {
                Logger.error(HostingManagerImpl.TAG, "Exception when getting registrar connection:", e);
            } finally {
                if (connection != null) {
                    connection.close();
                }
            }
            Logger.error(HostingManagerImpl.TAG, "Could not find declared service with service id " + sid);
            return null;
        }
    }

    private class CallbackService<T> extends HostedService implements CallbackServiceHandler {
        /**
         * Null until setDeviceCallback runs; getHostDevice needs it set.
         */
        public DeviceCallback registrationInfo;

        public CallbackService(ServiceId serviceId, Class<T> iface, T impl, ServiceLifecycleListener listener) {
            super();
            this.serviceDescriptor = serviceId;
            this.processor = new ServiceProcessor<>(iface, impl, new EndpointCodec());
            this.serviceObject = impl;
            this.lifecycleListener = listener;
        }

        /**
         * Replaces the descriptor with the callback endpoint's ServiceId, which supplies the sid a
         * callback service starts without.
         */
        @Override
        public void setDeviceCallback(DeviceCallback deviceCallback) {
            this.registrationInfo = deviceCallback;
            this.serviceDescriptor = this.registrationInfo.getCallbackEndpoint().getServiceId();
        }

        @Override
        public DeviceCallback getDeviceCallback() {
            return this.registrationInfo;
        }

        @Override
        public ConnectionInfo getHostDevice() {
            return this.registrationInfo.getDevice();
        }

        @Override
        public String getCallbackId() {
            return null;
        }
    }

    /**
     * Turns a TException from start into false after logging, so startHostedService can return
     * null instead of throwing.
     */
    private boolean startServer(WPServer server) {
        try {
            server.start();
            return true;
        } catch (TException e) {
            Logger.error(TAG, "Couldn't start WPServer", e);
            return false;
        }
    }

    /**
     * The server hosts only this service. A null sid skips hashing and gets DEFAULT_THREAD_COUNT;
     * otherwise a sid whose hash equals SPECIAL_SERVICE_HASH gets 101 threads and any other sid
     * gets 10.
     */
    private WPServer createServer(ServiceHandler service) {
        List singletonList = Collections.singletonList(service);
        if (service.getServiceId().getSid() == null || !SPECIAL_SERVICE_HASH.equals(ServiceNotifier.computeHash(service.getServiceId().getSid()))) {
            return new WPServer(new WPServer.Args(singletonList).setMaxThreads(DEFAULT_THREAD_COUNT).setServiceId(service.getServiceId().getSid()));
        }
        Logger.info(TAG, "Creating service with 101 threads.");
        return new WPServer(new WPServer.Args(singletonList).setMaxThreads(HIGH_THREAD_COUNT).setServiceId(service.getServiceId().getSid()));
    }

    @Override
    public <T> WhisperPlayService startService(String sid, Class<T> iface, T impl) throws HostingException {
        return startService(sid, iface, impl, null);
    }

    /**
     * The readiness check on PlatformCoordinator runs before the registrar lookup.
     */
    @Override
    public <T> WhisperPlayService startService(String sid, Class<T> iface, T impl, ServiceLifecycleListener listener) throws HostingException {
        PlatformCoordinator.getInstance().checkReady();
        return startHostedService(new DeclaredService(sid, iface, impl, listener));
    }

    @Override
    public <T> WhisperPlayService startService(ServiceConfiguration configuration, Class<T> iface, T impl) throws HostingException {
        return startService(configuration, iface, impl, null);
    }

    /**
     * Capability comes from isEnabled, friendly name and version are set only when non-null, and
     * security comes from the configuration's security value. A null sid yields a CallbackService;
     * any other sid yields a DeclaredService using this ServiceId without a registrar lookup.
     */
    @Override
    public <T> WhisperPlayService startService(ServiceConfiguration configuration, Class<T> iface, T impl, ServiceLifecycleListener listener) throws HostingException {
        PlatformCoordinator.getInstance().checkReady();
        ServiceId serviceId = new ServiceId();
        String sid = configuration.getServiceId();
        serviceId.setSid(sid);
        if (configuration.isEnabled()) {
            serviceId.setCapability(ServiceCapability.ENABLED.getValue());
        } else {
            serviceId.setCapability(ServiceCapability.DISABLED.getValue());
        }
        String friendlyName = configuration.getFriendlyName();
        if (friendlyName != null) {
            serviceId.setFriendlyName(friendlyName);
        }
        Short version = configuration.getVersion();
        if (version != null) {
            serviceId.setVersion(version.shortValue());
        }
        serviceId.setSecurity(configuration.getSecurity().getValue());
        if (sid == null) {
            return startHostedService(new CallbackService(serviceId, iface, impl, listener));
        }
        return startHostedService(new DeclaredService(serviceId, iface, impl, listener));
    }

    private WhisperPlayService startHostedService(HostedService hostedService) {
        // Starting a sid that is hosted already stops its earlier server first, which the new
        // one replaces.
        WPServer earlier = this.services.get(hostedService.getServiceId().getSid());
        if (earlier != null) {
            earlier.stop();
        }
        WPServer server = createServer(hostedService);
        if (startServer(server)) {
            String sid = hostedService.getServiceId().getSid();
            // The entry is keyed by sid, which a callback service gets when its server starts.
            this.services.put(sid, server);
            Logger.info(TAG, "starting service id: " + sid);
            ServiceEndpointImpl.Builder builder = new ServiceEndpointImpl.Builder();
            builder.setDevice(hostedService.getHostDevice());
            builder.setServiceId(hostedService.getServiceId());
            return builder.build();
        }
        Logger.info(TAG, "unable to start service id: " + hostedService.getServiceId().getSid());
        return null;
    }

    /**
     * Delegates by the endpoint's service id; a null endpoint is only logged.
     */
    @Override
    public void stopService(WhisperPlayService whisperPlayService) {
        if (whisperPlayService != null) {
            stopService(whisperPlayService.getServiceId());
        } else {
            Logger.warning(TAG, "tried to stop a null callbackEndpoint");
        }
    }

    /**
     * Stops the server but keeps its entry, so a later start of the same sid finds it and stops it
     * before replacing it; an unknown sid is only logged.
     */
    @Override
    public void stopService(String sid) {
        WPServer server = this.services.get(sid);
        if (server != null) {
            server.stop();
        } else {
            Logger.warning(TAG, "tried to stop service id " + sid + " but couldn't find a matching service!");
        }
    }

    /**
     * Only servers still serving are stopped, then every entry is removed. stopService does not
     * change the map, so iterating entrySet while calling it is allowed.
     */
    public void stopAllServices() {
        for (Map.Entry<String, WPServer> entry : this.services.entrySet()) {
            if (entry.getValue().isServing()) {
                stopService(entry.getKey());
            }
        }
        this.services.clear();
    }

    /**
     * Works only on a thread where WPServer is handling a call, since the transport is looked up
     * per thread; elsewhere it logs and returns null. The channel "inet" is reported as
     * "LOCAL_NETWORK", and other channel names are passed on unchanged.
     */
    @Override
    public ClientInfo getClientInfo() {
        ClientTransport transport = (ClientTransport) WPServer.getTransportForThread(Thread.currentThread());
        if (transport != null) {
            ClientInfoImpl info = new ClientInfoImpl();
            info.setUuid(transport.getDeviceUuid());
            info.setAppId(transport.getAppId());
            info.setWpConnectionId(transport.getConnectionId());
            String channel = transport.getChannel();
            if (channel.equals("inet")) {
                channel = "LOCAL_NETWORK";
            } else if (channel.equals("cloud")) {
                channel = "cloud";
            }
            info.setChannelId(channel);
            return info;
        }
        Logger.error(TAG, "getClientInfo(): Client is null");
        return null;
    }

    /**
     * Calls shutdown, not stop, on each serving server, then forgets every entry, so services must
     * be started again once the platform is ready.
     */
    void onPlatformNotReady() {
        Logger.debug(TAG, "onPlatformNotReady");
        for (WPServer server : this.services.values()) {
            if (server.isServing()) {
                server.shutdown();
            }
        }
        this.services.clear();
    }
}
