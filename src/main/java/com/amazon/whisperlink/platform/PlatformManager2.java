/*
 * Holds the single process-wide platform manager. initialize reflectively creates the default
 * PlatformDefinition, which builds the manager, and initPlatform copies the definition's options,
 * sleep and wakeup flags and channel maps. start and stop share a static counter, so only the
 * first start and the matching last stop really start or stop the options and channel factories.
 * Lifecycle events reach listeners through PlatformLifecycle. Feature lookups try the options
 * first and then the definition, and most other getters pass through to one of those two objects.
 */
package com.amazon.whisperlink.platform;

import com.amazon.whisperlink.annotation.InternalApi;
import com.amazon.whisperlink.annotation.NonEmptyArg;
import com.amazon.whisperlink.channel.ExternalChannelFactory;
import com.amazon.whisperlink.channel.InternalChannelFactory;
import com.amazon.whisperlink.platform.lifecycle.PlatformLifecycle;
import com.amazon.whisperlink.platform.listener.PlatformListener;
import com.amazon.whisperlink.core.platform.PlatformDefinition;
import com.amazon.whisperlink.model.ConnectionInfo;
import com.amazon.whisperlink.model.ServiceId;
import com.amazon.whisperlink.util.Logger;
import com.amazon.whisperlink.util.NetworkEvent;
import com.amazon.whisperlink.util.ServiceNotifier;
import com.amazon.whisperlink.util.StringUtils;
import com.amazon.whisperlink.util.ThreadPool;

import java.lang.reflect.InvocationTargetException;
import java.security.InvalidParameterException;
import java.util.Collection;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicInteger;

public class PlatformManager2 {
    /**
     * Set once by setupInstance; a second setup throws, and nothing in this class clears it.
     */
    protected static PlatformManager2 instance;
    private static final String LOG_TAG = "PlatformManager";
    /**
     * Only the start that moves the counter to 1 really starts the platform; later starts only
     * raise the count.
     */
    private static final int MAX_STARTS = 1;
    private static final String DEFAULT_IMPL_CLASS = "com.amazon.whisperlink.platform.s";
    private static final String ERROR_LOAD_FAILED = "Could not load default Whisperlink SDK Implementation.";
    /**
     * Static, so it counts start and stop calls for the whole process rather than per manager
     * object.
     */
    protected static AtomicInteger startCount = new AtomicInteger();
    protected PlatformOptions<? extends PlatformMarker> options;
    private PlatformDefinition platformInitializer;
    /**
     * volatile because isStarted reads it without taking the lock that start and stop hold.
     */
    private volatile boolean started;
    protected PlatformLifecycle platformEvents = new PlatformLifecycle();
    /**
     * These defaults hold only until initPlatform copies the definition's sleep and wakeup
     * answers.
     */
    protected boolean sleepAllowed = true;
    protected boolean wakeupAllowed = false;
    /**
     * Both maps are replaced wholesale in initPlatform by the maps the definition builds.
     */
    protected Map<String, InternalChannelFactory> internalChannels = new ConcurrentHashMap();
    protected Map<String, ExternalChannelFactory> externalChannels = new ConcurrentHashMap();

    /**
     * Loads DEFAULT_IMPL_CLASS, the class s in this package, through its PlatformMarker
     * constructor. Every reflection or cast failure is rethrown as IllegalArgumentException with
     * the cause attached. A marker that s cannot cast to PlatformContext fails inside the
     * constructor and surfaces as InvocationTargetException, which is rewrapped the same way.
     */
    public static synchronized PlatformManager2 initialize(PlatformMarker context) throws IllegalArgumentException {
        PlatformDefinition initializer;
        try {
            // The default implementation is loaded reflectively by its class name.
            initializer = (PlatformDefinition) Class.forName(DEFAULT_IMPL_CLASS).getDeclaredConstructor(PlatformMarker.class).newInstance(context);
        } catch (InstantiationException e) {
            throw new IllegalArgumentException(ERROR_LOAD_FAILED, e);
        } catch (IllegalAccessException e) {
            throw new IllegalArgumentException(ERROR_LOAD_FAILED, e);
        } catch (ClassCastException e) {
            throw new IllegalArgumentException(ERROR_LOAD_FAILED, e);
        } catch (ClassNotFoundException e) {
            throw new IllegalArgumentException(ERROR_LOAD_FAILED, e);
        } catch (SecurityException e) {
            throw new IllegalArgumentException(ERROR_LOAD_FAILED, e);
        } catch (NoSuchMethodException e) {
            throw new IllegalArgumentException(ERROR_LOAD_FAILED, e);
        } catch (InvocationTargetException e) {
            throw new IllegalArgumentException(ERROR_LOAD_FAILED, e);
        }
        return setupInstance(initializer);
    }

    private static synchronized PlatformManager2 setupInstance(PlatformDefinition initializer) throws IllegalArgumentException {
        // The check and the assignment sit in one synchronized method, so two callers cannot both
        // create a manager.
        if (instance != null) {
            throw new InvalidParameterException("Platform already initialized!!");
        }
        // The definition chooses the manager class. instance is assigned before initPlatform runs,
        // so it stays set even if initPlatform throws.
        instance = initializer.createManager();
        instance.initPlatform(initializer);
        return instance;
    }

    protected void initPlatform(PlatformDefinition initializer) {
        this.platformInitializer = initializer;
        // reset runs before the options and channel maps are requested from the definition.
        this.platformInitializer.reset();
        PlatformOptions<?> platformOptions = initializer.getOptions();
        this.options = platformOptions;
        this.sleepAllowed = initializer.supportsSleepMode();
        this.wakeupAllowed = initializer.supportsWakeup();
        // The same options object goes to both channel builders, so the channels are built against
        // the options this manager keeps.
        this.internalChannels = initializer.getInternalChannelsFor(platformOptions);
        this.externalChannels = initializer.getExternalChannelsFor(platformOptions);
    }

    public static synchronized PlatformManager2 getInstance() {
        // Like peekInstance, it returns null rather than creating a manager when initialize has
        // not run.
        return peekInstance();
    }

    public static synchronized PlatformManager2 peekInstance() {
        return instance;
    }

    public synchronized <F extends PlatformComponent> boolean supportsFeature(Class<F> platform) {
        // True if either the options or the definition offers the feature; the options are asked
        // first.
        return (this.options != null && this.options.supportsFeature(platform)) || (this.platformInitializer != null && this.platformInitializer.supportsFeature(platform));
    }

    /**
     * The options win when both offer a feature; when neither does, PlatformRuntimeException is
     * thrown instead of returning null.
     */
    public synchronized <F extends PlatformComponent> F getFeature(Class<F> platform) throws PlatformRuntimeException {
        F feature;
        if (this.options != null && this.options.supportsFeature(platform)) {
            feature = this.options.getFeature(platform);
        } else if (this.platformInitializer == null || !this.platformInitializer.supportsFeature(platform)) {
            throw new PlatformRuntimeException();
        } else {
            feature = this.platformInitializer.getFeature(platform);
        }
        return feature;
    }

    public void start() throws Exception {
        Logger.info(LOG_TAG, "Starting; waiting on platform.waitForStart().");
        // waitForStart runs before the lock is taken, so a long wait does not hold the manager's
        // monitor against stop or feature lookups.
        this.options.waitForStart();
        synchronized (this) {
            // Example: the first start takes the counter from 0 to 1 and runs the full start; a
            // second start makes it 2 and is only logged, so two stops are then needed before
            // teardown.
            int counter = startCount.incrementAndGet();
            if (counter > MAX_STARTS) {
                Logger.info(LOG_TAG, "Start request ignored; already started, counter=" + counter);
            } else {
                try {
                    Logger.info(LOG_TAG, "Starting platform; counter=" + counter);
                    this.options.start();
                    Logger.debug(LOG_TAG, "Starting channel factories.");
                    // Order matters: internal factories start, services are announced, external
                    // factories start, and only then is the manager marked started and listeners
                    // told.
                    for (InternalChannelFactory channelFactory : this.internalChannels.values()) {
                        channelFactory.start();
                    }
                    Logger.debug(LOG_TAG, "Start; initializing consumer.");
                    announceServices();
                    for (ExternalChannelFactory channelFactory : this.externalChannels.values()) {
                        channelFactory.start();
                    }
                    this.started = true;
                    this.platformEvents.onStarted();
                    Logger.info(LOG_TAG, "Started.");
                } catch (Exception e) {
                    // A failed first start is not counted, so the next start tries again.
                    startCount.decrementAndGet();
                    throw e;
                }
            }
        }
    }

    /**
     * Protected so a subclass manager can change the announcement; by default it announces under
     * the options' device name.
     */
    protected void announceServices() {
        ServiceNotifier.announce(getDeviceName());
    }

    public boolean isStarted() {
        return this.started;
    }

    /**
     * Mirrors start: each call lowers the counter by one, and teardown runs only when it reaches
     * exactly 0.
     */
    public synchronized void stop() {
        Logger.metric(null, null, Logger.LogConfig.LogLevel.RECORD, 0.0d);
        Logger.info(LOG_TAG, "Stopping.");
        int counter = startCount.decrementAndGet();
        Logger.info(LOG_TAG, "Stopping platform manager, counter=" + counter);
        // Example: after two starts the counter is 2; the first stop leaves 1 and ends here, and
        // the second reaches 0 and tears down.
        if (counter >= 1) {
            Logger.info(LOG_TAG, "Stop aborted; other components are using the platform object; counter=" + counter);
        } else if (counter < 0) {
            // The extra stop is not counted, so the next start and stop pair still tears down.
            startCount.incrementAndGet();
            Logger.info(LOG_TAG, "Stop request ignored; already stopped.");
        } else {
            // Events and the started flag change only when the last user stops the platform.
            this.platformEvents.onStopped();
            this.started = false;
            // Teardown reverses start: external factories stop before internal ones, and the
            // options stop last.
            for (ExternalChannelFactory channelFactory : this.externalChannels.values()) {
                channelFactory.stop();
            }
            for (InternalChannelFactory channelFactory : this.internalChannels.values()) {
                channelFactory.stop();
            }
            this.options.stop();
            Logger.info(LOG_TAG, "Stopped.");
        }
    }

    public void onNetworkEvent(NetworkEvent event) {
        Logger.info(LOG_TAG, "onNetworkEvent " + event.toString());
        // Every external channel factory sees the network event before lifecycle listeners do.
        for (ExternalChannelFactory channelFactory : this.externalChannels.values()) {
            channelFactory.onNetworkEvent(event);
        }
        this.platformEvents.onNetworkEvent(event);
        if (event.isConnected()) {
            Logger.metric(null, null, Logger.LogConfig.LogLevel.RECORD, 0.0d);
        }
    }

    /**
     * Listeners hear of sleep only when the definition allowed sleep mode; otherwise the call is
     * logged and dropped.
     */
    public void onSleep() {
        Logger.metric(null, null, Logger.LogConfig.LogLevel.RECORD, 0.0d);
        if (!isSleepAllowed()) {
            Logger.info(LOG_TAG, "Platform can't go to sleep mode nor wake up, skip");
        } else {
            this.platformEvents.onSleep();
        }
    }

    /**
     * Like onSleep, this forwards to listeners only when isSleepAllowed is true.
     */
    public void onWakeup() {
        Logger.metric(null, null, Logger.LogConfig.LogLevel.RECORD, 0.0d);
        if (!isSleepAllowed()) {
            Logger.info(LOG_TAG, "Platform can't go to sleep mode nor wakeup, skip");
        } else {
            this.platformEvents.onWakeup();
        }
    }

    /**
     * Refresh goes straight to lifecycle listeners, with no gating and no counting.
     */
    public void refresh() {
        this.platformEvents.onRefresh();
    }

    public void addListener(PlatformListener callback) {
        this.platformEvents.addListener(callback);
    }

    public void removeListener(PlatformListener callback) {
        this.platformEvents.removeListener(callback);
    }

    public FactoryRegistry getFactories() {
        // The registry comes from the definition, not from the options.
        return this.platformInitializer.getFactoryRegistry();
    }

    public ExternalChannelFactory getExternalChannel(@NonEmptyArg String channelUri) {
        // Null or empty ids are rejected with a warning and return null before any map lookup.
        if (StringUtils.isEmpty(channelUri)) {
            Logger.warning(LOG_TAG, "Input channel id is null, can't query external channel");
            return null;
        }
        return this.externalChannels.get(channelUri);
    }

    @Deprecated
    public InternalChannelFactory getInternalChannel(@NonEmptyArg String channelUri) {
        if (StringUtils.isEmpty(channelUri)) {
            Logger.warning(LOG_TAG, "Input channel id is null, can't query internal channel");
            return null;
        }
        return this.internalChannels.get(channelUri);
    }

    public InternalChannelFactory findInternalChannel(ServiceId id, String channel) {
        // Looks up by channel name alone in the internal map and, unlike getInternalChannel, has
        // no empty-name check.
        return this.internalChannels.get(channel);
    }

    public Collection<InternalChannelFactory> getInternalChannels() {
        // Map values are a live view, so the returned collection reflects channels added or
        // removed later.
        return this.internalChannels.values();
    }

    public Collection<ExternalChannelFactory> getExternalChannels() {
        return this.externalChannels.values();
    }

    public void removeExternalChannel(String channelUri) {
        // Removing before stopping means lookups no longer find the channel while it shuts down;
        // an unknown uri is only logged.
        ExternalChannelFactory factory = this.externalChannels.remove(channelUri);
        if (factory == null) {
            Logger.debug(LOG_TAG, "Could not get factory for channel :" + channelUri);
            return;
        }
        Logger.debug(LOG_TAG, "Stopping channel :" + channelUri + " and removing");
        factory.stop();
    }

    public boolean checkCompatibility(ConnectionInfo connectionInfo) {
        // This getter and the ones up to getDeviceName pass straight through to the options object
        // that initPlatform kept.
        return this.options.isCompatible(connectionInfo);
    }

    @InternalApi
    public ConnectionInfo getConnectionInfo(boolean isGlobal) {
        return this.options.getConnectionInfo(isGlobal);
    }

    public String getPlatformId() {
        return this.options.getPlatformId();
    }

    public String getPlatformType() {
        return this.options.getPlatformType();
    }

    public String getPlatformVersion() {
        return this.options.getPlatformVersion();
    }

    public String getDeviceName() {
        return this.options.getDeviceName();
    }

    public boolean isSleepAllowed() {
        return this.sleepAllowed;
    }

    public boolean isWakeupAllowed() {
        return this.wakeupAllowed;
    }

    /**
     * These getters return the definition's capability answers as they stand: for example isLinked
     * returns supportsNetworkEvents, getAccountId the connection policy name and getNetworkId the
     * local channel type.
     */
    public boolean isDiscoveryEnabled() {
        return this.platformInitializer.supportsDiscovery();
    }

    public boolean isLinked() {
        return this.platformInitializer.supportsNetworkEvents();
    }

    public boolean isTrusted() {
        return this.platformInitializer.supportsPeerToPeer();
    }

    public String getAccountId() {
        return this.platformInitializer.getConnectionPolicyName();
    }

    public boolean isLinkRequired() {
        return this.platformInitializer.requiresAccountLink();
    }

    public boolean isCertificateEnabled() {
        return this.platformInitializer.supportsCertificates();
    }

    public String getNetworkId() {
        return this.platformInitializer.getLocalChannelType();
    }

    public ConnectionPolicy getConnectionPolicy() {
        return this.platformInitializer.getConnectionPolicy();
    }

    public void onCertificateChanged() {
        Logger.debug(LOG_TAG, "Received certificate Changed - posting to WP Thread");
        // Certificate, account and name changes are handed to ThreadPool.post rather than run
        // inline, so the caller returns once the task is posted.
        ThreadPool.post("PlatformManager_certChanged", new Runnable() {
            @Override
            public void run() {
                PlatformManager2.this.platformEvents.onCertificateChanged();
            }
        });
    }

    public void onAccountChanged() {
        Logger.debug(LOG_TAG, "Received account Changed - posting to WP Thread");
        ThreadPool.post("PlatformManager_acctChanged", new Runnable() {
            @Override
            public void run() {
                PlatformManager2.this.platformEvents.onAccountChanged();
            }
        });
    }

    public void onNameChanged() {
        Logger.debug(LOG_TAG, "Received name Changed - posting to WP Thread");
        ThreadPool.post("PlatformManager_nameChanged", new Runnable() {
            @Override
            public void run() {
                PlatformManager2.this.platformEvents.onNameChanged();
            }
        });
    }

    public long getTimeoutMillis() {
        // Fixed at 5000 ms, the same for every platform.
        return 5000L;
    }
}
