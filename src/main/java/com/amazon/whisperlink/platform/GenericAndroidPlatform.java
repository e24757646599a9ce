/*
 * Sets up and runs the Android side of the platform. init takes the context, installs the Android
 * logger, builds this device's ConnectionInfo, fills a map from component interface to
 * implementation and parses the app's "whisperplay" metadata XML into a service registry. start
 * starts the server again if it is not running, rebuilds a handler thread that receives
 * network-state and time-change broadcasts, hands the parsed services to the core service manager
 * and starts hash services on the thread pool; stop undoes these steps. init must run before
 * start, stop, getComponent or getDeviceId, since they read state it creates.
 */
package com.amazon.whisperlink.platform;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Handler;
import android.os.HandlerThread;

import com.amazon.whisperlink.annotation.Annotations;
import com.amazon.whisperlink.cache.CacheConfig;
import com.amazon.whisperlink.config.RemoteConfigManager;
import com.amazon.whisperlink.core.android.ServiceDescriptionParser;
import com.amazon.whisperlink.core.android.listener.TimeChangeListener;
import com.amazon.whisperlink.core.platform.CorePlatformManager;
import com.amazon.whisperlink.core.platform.HashServicesComponent;
import com.amazon.whisperlink.core.platform.ServerManager;
import com.amazon.whisperlink.model.Capabilities;
import com.amazon.whisperlink.model.ConnectionInfo;
import com.amazon.whisperlink.model.DeviceDetails;
import com.amazon.whisperlink.model.Route;
import com.amazon.whisperlink.platform.component.DefaultPlatformExtension;
import com.amazon.whisperlink.platform.component.DefaultServerManager;
import com.amazon.whisperlink.platform.component.PlatformExtension;
import com.amazon.whisperlink.platform.component.ServerController;
import com.amazon.whisperlink.platform.component.ServerProvider;
import com.amazon.whisperlink.port.DeviceIdentity;
import com.amazon.whisperlink.port.android.AndroidHashServicesProvider;
import com.amazon.whisperlink.port.android.component.AndroidPlatformComponent;
import com.amazon.whisperlink.port.android.listener.NetworkStateChangeListener;
import com.amazon.whisperlink.transport.ExternalChannelFactory;
import com.amazon.whisperlink.transport.TransportManager;
import com.amazon.whisperlink.util.Logger;
import com.amazon.whisperlink.util.ThreadPool;

import java.util.HashMap;
import java.util.Map;

import org.apache.thrift.transport.TTransportException;

@Annotations.ClassMarker
public class GenericAndroidPlatform implements PlatformOptions<PlatformContext>,
        AndroidPlatformComponent {
    public static final String PLATFORM_NAME = "Android";
    public static final String DEVICE_TYPE = "Computer";
    public static final String SSO_TYPE = "AOSP";
    private static final String TAG = "GenericAndroidPlatform";
    private static final String DEFAULT_PACKAGE_NAME = "com.amzn.wp.default";
    /**
     * Receiver for time-change broadcasts; null whenever it is not registered, which the setup and
     * tear-down methods rely on to decide whether to act.
     */
    protected TimeChangeListener timeChangeListener;
    /**
     * Keyed by component interface; one server manager instance is stored under three keys and
     * this object under AndroidPlatformComponent, so getComponent can return the same object for
     * different interfaces.
     */
    private Map<Class<? extends PlatformComponent>, PlatformComponent> components;
    private DefaultServerManager serverManager;
    /**
     * Handler bound to handlerThread's looper; the receivers registered in start get their
     * broadcasts on it.
     */
    private Handler handler;
    private HandlerThread handlerThread;
    /**
     * Last configuration string from the remote configuration manager; ConfigurationListener
     * replaces it only when a different non-null value arrives.
     */
    private String remoteConfig;
    private Context context;
    /**
     * Built in initDeviceInfo; its routes map gains external channel routes, and the object is
     * also the lock used by getConnectionInfo.
     */
    private ConnectionInfo deviceDescription;
    /**
     * Null whenever not registered, as with timeChangeListener.
     */
    private NetworkStateChangeListener networkListener;
    /**
     * Holds the services and dial services parsed from the app's metadata XML; start passes both
     * lists to the service manager, so init must have set it first.
     */
    private ServiceDescriptionParser serviceRegistry = null;
    private AndroidHashServicesProvider hashServices;

    /**
     * Falls back to the default package name when called before init has set the context.
     */
    @Override
    public String getAppName() {
        Context context = this.context;
        if (context != null) {
            return context.getPackageName();
        }
        return DEFAULT_PACKAGE_NAME;
    }

    /**
     * Order matters: the logger is installed first so later steps can log, and device info is
     * built before the server manager because the manager is constructed from deviceDescription.
     * The server is started here already; start only starts it again if it is not running. Any
     * exception while reading or parsing the XML is caught and logged, so init still completes.
     */
    @Override
    public void init(PlatformContext platformContext) {
        this.context = platformContext.context;
        initComponents(new AndroidLogger(this.context));
        Logger.info(TAG, "Initializing.");
        initDeviceInfo();
        this.serverManager = new DefaultServerManager(this.context, this.deviceDescription);
        // One DefaultServerManager instance answers lookups under ServerManager, ServerProvider
        // and ServerController.
        this.components.put(ServerManager.class, this.serverManager);
        this.components.put(ServerProvider.class, this.serverManager);
        this.components.put(ServerController.class, this.serverManager);
        this.components.put(AndroidPlatformComponent.class, this);
        this.serverManager.getServer().start();
        this.hashServices = new AndroidHashServicesProvider(this.context);
        this.serviceRegistry = new ServiceDescriptionParser(this.context, new PlatformFactory());
        try {
            PackageManager packageManager = this.context.getPackageManager();
            // Without PackageManager.GET_META_DATA, metaData is null and no services would be
            // found.
            ApplicationInfo applicationInfo = packageManager.getApplicationInfo(this.context.getPackageName(), PackageManager.GET_META_DATA);
            // Hosting needs the "whisperplay" key; its int value is the resource id of the XML
            // parsed below.
            if (applicationInfo.metaData == null || !applicationInfo.metaData.containsKey("whisperplay")) {
                Logger.info(TAG, "No Whisperplay XML, will not be hosting any services");
            } else {
                this.serviceRegistry.parse(packageManager.getResourcesForApplication(applicationInfo).getXml(applicationInfo.metaData.getInt("whisperplay")), applicationInfo.packageName);
                Logger.debug(TAG, "Found " + this.serviceRegistry.services.size() + " services, and " + this.serviceRegistry.dialServices.size() + " dial services in " + applicationInfo.packageName + " xml");
            }
        } catch (Exception e) {
            Logger.error(TAG, "Error parsing Application XML file. No services will be hosted", e);
        }
        Logger.info(TAG, "Initialized.");
    }

    /**
     * Installs the logger globally, then uses the logger's extensions map as the components map,
     * so entries the logger supplies are kept and the two below are added to them. The
     * HashServicesComponent reads the hashServices field when called, not when created, so it
     * returns null until init has created the provider.
     */
    private void initComponents(AndroidLogger androidLogger) {
        Logger.init(androidLogger);
        this.components = androidLogger.getExtensions();
        this.components.put(HashServicesComponent.class, new HashServicesComponent() {
            @Override
            public HashServices getHashServices() {
                return GenericAndroidPlatform.this.hashServices;
            }
        });
        this.components.put(PlatformExtension.class, new DefaultPlatformExtension());
    }

    /**
     * The device id from DeviceIdentity becomes the uuid that getDeviceId and checkCompatibility
     * read. Routes start as an empty map and gain external channels in addExternalChannelRoutes;
     * details carry the fixed device type and platform name plus the build's manufacturer, model
     * and OS release strings, with capabilities at version 1.
     */
    private void initDeviceInfo() {
        String uuid = DeviceIdentity.getDeviceId(this.context);
        this.deviceDescription = new ConnectionInfo("", uuid, 0);
        this.deviceDescription.setRoutes(new HashMap());
        DeviceDetails deviceDetails = new DeviceDetails(DEVICE_TYPE, PLATFORM_NAME, Build.MANUFACTURER, Build.MODEL, Build.VERSION.RELEASE, Build.VERSION.INCREMENTAL);
        deviceDetails.setCapabilities(new Capabilities());
        deviceDetails.capabilities.setVersion((short) 1);
        this.deviceDescription.setDetails(deviceDetails);
    }

    private void initRemoteConfiguration() {
        HashMap hashMap = new HashMap();
        hashMap.put("sso_type", SSO_TYPE);
        hashMap.put("device_id", getDeviceId());
        hashMap.put("android_version", Build.VERSION.RELEASE);
        hashMap.put("wp_version", "2.5.250049.00");
        RemoteConfigManager.getInstance().init(this.context, hashMap, true);
        Logger.debug(TAG, "initRemoteConfiguration().");
        this.remoteConfig = RemoteConfigManager.getInstance().registerListener(new ConfigurationListener());
    }

    /**
     * Adds the route of each available external channel factory under its channel name.
     * Unavailable factories and null routes are skipped, and a TTransportException from one
     * factory is logged while the loop goes on to the next. A null or empty factory array logs an
     * error and leaves the routes unchanged. It runs on every getConnectionInfo call, so channels
     * that become available later are picked up.
     */
    public void addExternalChannelRoutes() {
        ExternalChannelFactory[] factories = TransportManager.getInstance().getExternalChannelFactories();
        if (factories == null || factories.length == 0) {
            Logger.error(TAG, "No external channel is available");
            return;
        }
        for (ExternalChannelFactory externalChannelFactory : factories) {
            if (externalChannelFactory.isAvailable()) {
                try {
                    Route route = externalChannelFactory.getRoute();
                    if (route != null) {
                        this.deviceDescription.putRoute(externalChannelFactory.getChannelName(), route);
                    }
                } catch (TTransportException e) {
                    Logger.warning(TAG, "Couldn't add route for channel: " + externalChannelFactory.getChannelName() + ". Reason :" + e.getMessage());
                }
            }
        }
    }

    /**
     * The lock on deviceDescription is held across both the route update and the construction of
     * the result, so concurrent callers never build from a half-updated route set. The global flag
     * is not used. The caller gets a new ConnectionInfo built from the description, not the
     * description object.
     */
    @Override
    public ConnectionInfo getConnectionInfo(boolean global) {
        ConnectionInfo connectionInfo;
        synchronized (this.deviceDescription) {
            addExternalChannelRoutes();
            connectionInfo = new ConnectionInfo(this.deviceDescription);
        }
        return connectionInfo;
    }

    @Override
    public String getRemoteConfig() {
        return this.remoteConfig;
    }

    /**
     * Compatible only when the given uuid equals this device's uuid; a null info or a null uuid
     * gives false.
     */
    @Override
    public boolean checkCompatibility(ConnectionInfo connectionInfo) {
        return connectionInfo != null && connectionInfo.uuid != null && connectionInfo.uuid.equals(this.deviceDescription.uuid);
    }

    /**
     * Receivers and the handler thread are only set up when a context exists, that is after init.
     * A RuntimeException from either setup method ends start before any services are added.
     * Services are passed to the core service manager on every call, and hash service startup runs
     * on the ThreadPool, so start does not wait for it.
     */
    @Override
    public void start() {
        Logger.debug(TAG, "Starting.");
        ServerManager manager = getComponent(ServerManager.class);
        if (!manager.getServer().isStarted()) {
            manager.getServer().start();
        }
        if (this.context != null) {
            // Any earlier receivers and handler thread are released before new ones are created,
            // so repeated start calls register on the new handler and do not leak threads.
            tearDownNetworkStateListener();
            tearDownTimeChangeListener();
            stopHandlerThread();
            // createHandler starts a fresh HandlerThread; both receivers are registered with this
            // handler, so their onReceive runs on that thread and not on the main thread.
            this.handler = createHandler();
            setupNetworkStateListener(this.handler);
            setupTimeChangeListener(this.handler);
        }
        CorePlatformManager.getInstance().getServiceManager().addServices(this.serviceRegistry.services, this.serviceRegistry.dialServices);
        ThreadPool.execute("GenericAndroidPlatform_hashStart", new Runnable() {
            @Override
            public void run() {
                GenericAndroidPlatform.this.hashServices.start();
            }
        });
        Logger.debug(TAG, "Started.");
    }

    /**
     * The server is stopped first; receivers are unregistered before the handler thread they
     * deliver on is quit. Hash services stop on the ThreadPool, so they may still be stopping when
     * this method returns.
     */
    @Override
    public void stop() {
        getComponent(ServerManager.class).getServer().stop();
        Logger.debug(TAG, "Stopping.");
        if (this.context != null) {
            tearDownNetworkStateListener();
            tearDownTimeChangeListener();
            stopHandlerThread();
        }
        ThreadPool.execute("GenericAndroidPlatform_hashStop", new Runnable() {
            @Override
            public void run() {
                GenericAndroidPlatform.this.hashServices.stop();
            }
        });
        Logger.debug(TAG, "Stopped.");
    }

    /**
     * Returns true only when unregistration succeeded; an exception from unregisterReceiver, such
     * as for a receiver that is not registered, is logged and gives false. Callers ignore the
     * result and clear their field either way.
     */
    private boolean deregisterReceiver(Context context, BroadcastReceiver broadcastReceiver) {
        if (context != null && broadcastReceiver != null) {
            try {
                context.unregisterReceiver(broadcastReceiver);
                return true;
            } catch (Exception e) {
                Logger.warning(TAG, "Could not deregister receiver", e);
                return false;
            }
        } else {
            Logger.debug(TAG, "Fail to deregister receiver due to invalid input, context=" + context + ", receiver=" + broadcastReceiver);
            return false;
        }
    }

    /**
     * Creates and registers the receiver only when none is held, so a second call without
     * tear-down does nothing. On a registration failure the field goes back to null, so a later
     * start can try again, and a RuntimeException reaches the caller.
     */
    private void setupNetworkStateListener(Handler handler) {
        Logger.debug(TAG, "Seting up network state change listener, listner=" + this.networkListener);
        if (this.networkListener == null) {
            this.networkListener = new GenericAndroidNetworkStateChangeListener(this.context, handler, this);
            try {
                Logger.info(TAG, "Registering network state change listener, listener=" + this.networkListener);
                this.context.registerReceiver(this.networkListener, this.networkListener.getIntentFilter(), null, handler);
            } catch (Exception e) {
                this.networkListener = null;
                throw new RuntimeException("Starting NetworkStateChangeListener failed", e);
            }
        }
    }

    /**
     * Same create-once, reset-on-failure pattern as the network listener.
     */
    private void setupTimeChangeListener(Handler handler) {
        if (this.timeChangeListener == null) {
            this.timeChangeListener = new TimeChangeListener();
            try {
                this.context.registerReceiver(this.timeChangeListener, this.timeChangeListener.getIntentFilter(), null, handler);
            } catch (Exception unused) {
                this.timeChangeListener = null;
                throw new RuntimeException("Starting timeChangeListener failed");
            }
        }
    }

    /**
     * Sets both handlerThread and handler; getLooper on the just-started HandlerThread waits until
     * its looper exists, so the Handler is built on a live looper.
     */
    private Handler createHandler() {
        this.handlerThread = createHandlerThread();
        this.handler = new Handler(this.handlerThread.getLooper());
        return this.handler;
    }

    private HandlerThread createHandlerThread() {
        this.handlerThread = new HandlerThread(TAG);
        this.handlerThread.start();
        return this.handlerThread;
    }

    /**
     * quit ends the looper, dropping messages still queued, which lets the thread finish. Nulling
     * the field makes a later call from stop or start do nothing.
     */
    private void stopHandlerThread() {
        HandlerThread thread = this.handlerThread;
        if (thread != null) {
            thread.quit();
            this.handlerThread.interrupt();
            this.handlerThread = null;
        }
    }

    private void tearDownNetworkStateListener() {
        Logger.info(TAG, "Tearing down network state change listener, listner=" + this.networkListener);
        if (this.networkListener != null) {
            deregisterReceiver(this.context, this.networkListener);
            this.networkListener = null;
        }
    }

    private void tearDownTimeChangeListener() {
        Logger.info(TAG, "Tearing down time change listener");
        if (this.timeChangeListener != null) {
            deregisterReceiver(this.context, this.timeChangeListener);
            this.timeChangeListener = null;
        }
    }

    /**
     * Reads the uuid set in initDeviceInfo, so init must have run.
     */
    @Override
    public String getDeviceId() {
        return this.deviceDescription.uuid;
    }

    @Override
    public <F extends PlatformComponent> boolean hasComponent(Class<F> cls) {
        return this.components.containsKey(cls);
    }

    /**
     * The cast is unchecked; the caller's class selects the entry, and an interface with no entry
     * gives null.
     */
    @Override
    public <F extends PlatformComponent> F getComponent(Class<F> cls) {
        return (F) this.components.get(cls);
    }

    @Override
    public Context getContext() {
        return this.context;
    }

    /**
     * Nothing happens on sleep.
     */
    @Override
    public void onSleep() {
    }

    /**
     * Fixed expiry of 10,800,000 ms, which is three hours.
     */
    public CacheConfig createCacheExpiry() {
        return new CacheConfig() {
            @Override
            public int getExpiryTimeMillis() {
                return 10800000;
            }
        };
    }

    /**
     * No network id is kept; the result is always null.
     */
    @Override
    public String getNetworkId() {
        return null;
    }

    // The rest of PlatformOptions, answered from this platform's own state.
    @Override public String getId() { return getDeviceId(); }
    @Override public String getVersion() { return "2.5.250049.00"; }
    @Override public String getPlatformName() { return PLATFORM_NAME; }
    @Override public String getDescription() { return DEVICE_TYPE + " " + Build.MODEL; }
    /**
     * The flag goes to getConnectionInfo, which does not use it.
     */
    @Override public ConnectionInfo getDeviceInfo(boolean stateful) { return getConnectionInfo(stateful); }
    @Override public boolean isCompatible(ConnectionInfo connectionInfo) { return checkCompatibility(connectionInfo); }
    /**
     * The argument is ignored.
     */
    @Override public void setListener(PlatformContext listener) { }
    /**
     * Runs the full stop then start, so the server, receivers, handler thread and hash services
     * are all cycled.
     */
    @Override public void restart() { stop(); start(); }
    @Override public <F extends PlatformComponent> boolean supportsFeature(Class<F> cls) { return hasComponent(cls); }
    @Override public <F extends PlatformComponent> F getFeature(Class<F> cls) { return getComponent(cls); }
    /**
     * Returns at once without waiting.
     */
    @Override public void waitForStart() { }
    @Override public String getPlatformId() { return getDeviceId(); }
    @Override public String getPlatformType() { return PLATFORM_NAME; }
    @Override public String getPlatformVersion() { return Build.VERSION.RELEASE; }
    @Override public String getDeviceName() { return Build.MODEL; }

    private class ConfigurationListener implements RemoteConfigManager.Listener {
        private ConfigurationListener() {
        }

        /**
         * Only a non-null value that differs from the stored one is kept; the connection policy is
         * then cleared with the new configuration.
         */
        @Override
        public void onConfigurationUpdated(String config) {
            Logger.info(GenericAndroidPlatform.TAG, "onConfigurationUpdated().");
            if (config != null && !config.equals(GenericAndroidPlatform.this.remoteConfig)) {
                GenericAndroidPlatform.this.remoteConfig = config;
                PlatformManager2.peekInstance().getConnectionPolicy().clearPolicy(GenericAndroidPlatform.this.remoteConfig);
            }
        }
    }
}
