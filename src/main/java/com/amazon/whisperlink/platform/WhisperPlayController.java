/*
 * Singleton that counts lifecycle listeners to start and stop a binding to the platform service,
 * and passes platform readiness on to listeners, discovery and hosting. When the first listener is
 * added, a StartTask binds through PlatformConnector and moves STOPPED to STARTING. onConnected
 * leads to PlatformReadyTask, which starts PlatformCoordinator and discovery, and
 * onServiceDiscoveryReady then marks STARTED and sends onCreate and onReady. Removing the last
 * listener schedules a delayed shutdown, which ShutDownTask skips if a listener has come back.
 * state, refCount and pendingCreate change under stateLock, and most work runs on background
 * threads, so callbacks arrive asynchronously.
 */
package com.amazon.whisperlink.platform;

import android.content.Context;
import android.content.Intent;

import com.amazon.whisperlink.annotation.Concurrency;
import com.amazon.whisperlink.annotation.InternalApi;
import com.amazon.whisperlink.lifecycle.PlatformCoordinator;
import com.amazon.whisperlink.platform.identity.IdentityProvider;
import com.amazon.whisperlink.services.android.PlatformConnectionListener;
import com.amazon.whisperlink.util.Log;
import com.amazon.whisperlink.util.ThreadUtils;
import com.amazon.whisperplay.LifecycleListener;
import com.amazon.whisperplay.NotStartedException;
import com.amazon.whisperplay.PlatformInfo;
import com.amazon.whisperplay.StartupException;
import com.amazon.whisperplay.WhisperPlay;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.TimeUnit;

public class WhisperPlayController implements WhisperPlay, Platform {
    private static final String TAG = "WhisperPlayImpl";

    private enum LifecycleEvent {
        onCreate, onReady, onNotReady, onDestroy
    }

    /**
     * STOPPED becomes STARTING when bind succeeds and STARTED when discovery is ready, and a
     * platform loss drops STARTED back to STARTING. A failed bind gives UNRECOVERABLE_ERROR, and
     * only a shutdown leaves it, because StartTask starts nothing from any state but STOPPED.
     */
    enum State {
        STOPPED("STOPPED"),
        STARTING("STARTING"),
        STARTED("STARTED"),
        UNRECOVERABLE_ERROR("UNRECOVERABLE_ERROR");

        private final String label;

        private State(String label) {
            this.label = label;
        }

        @Override
        public String toString() {
            return label;
        }
    }

    /**
     * The JVM creates INSTANCE once, when this holder class is first loaded by getInstance, so no
     * explicit locking is needed.
     */
    private static class InstanceHolder {
        // WhisperPlayController is a singleton
        private static final WhisperPlayController INSTANCE = new WhisperPlayController();

        public static WhisperPlayController getInstance() {
            return INSTANCE;
        }
    }

    public static WhisperPlayController getInstance() {
        return InstanceHolder.getInstance();
    }

    /**
     * Every addLifecycleListener call overwrites this, and StartTask binds with whichever context
     * was stored last.
     */
    private Context appContext;
    /**
     * StartTask creates these lazily; shutdown sets discovery to null so a restart builds a new
     * one, while serviceManager and platformCallback are reused.
     */
    private DiscoveryManagerImpl discovery;
    private HostingManagerImpl serviceManager;
    private PlatformIdProvider platformCallback;

    /**
     * 10 seconds converted to 10000 milliseconds; it is read when the last listener is removed, so
     * a new value affects only shutdowns scheduled afterwards.
     */
    private long tearDownDelay = TimeUnit.MILLISECONDS.convert(10L, TimeUnit.SECONDS);

    /**
     * Lock for state, refCount and pendingCreate; state is also volatile so isStarted can read it
     * without the lock.
     */
    private Object stateLock = new Object();
    @Concurrency.GuardedBy(lock = "stateLock")
    private volatile State state = State.STOPPED;

    private WhisperPlayController() {
        state = State.STOPPED;
    }

    /**
     * Counts distinct listeners added minus those removed; shutdown resets it to 0 together with
     * clearing listeners.
     */
    @Concurrency.GuardedBy(lock = "stateLock")
    private int refCount = 0;

    /**
     * Set when the count goes from 0 to 1, so onServiceDiscoveryReady sends onCreate to all
     * listeners once before the first onReady.
     */
    @Concurrency.GuardedBy(lock = "stateLock")
    private volatile boolean pendingCreate = false;

    /**
     * Copy-on-write, so the loops on executor threads walk a fixed snapshot while tasks add or
     * remove; addIfAbsent rejects duplicates.
     */
    private CopyOnWriteArrayList<LifecycleListener> listeners =
            new CopyOnWriteArrayList<LifecycleListener>();
    /**
     * Holds listeners that were sent onReady, so removal and shutdown send onNotReady only to
     * these.
     */
    private Set<LifecycleListener> readyListeners = Collections
            .synchronizedSet(new HashSet<LifecycleListener>());

    /**
     * One shared task; if a listener is registered by the time it runs, the non-forced shutdown it
     * posts returns early.
     */
    private final Runnable delayedShutDown = new DelayedShutDownTask();
    private ExecutorService lifecycleExecutor = ThreadUtils.newExecutor("WPLifecycle");


    @Override
    public void addLifecycleListener(@InternalApi final Context context,
                                     @InternalApi final LifecycleListener listener) {
        if (context == null) {
            throw new IllegalArgumentException("Context cannot be null");
        }
        if (listener == null) {
            throw new IllegalArgumentException(
                    "LifecycleListener cannot be null");
        }
        // Only the checks run on the caller's thread; the listener is registered later by
        // AddListenerTask, so this call returns before registration.
        appContext = context;
        ThreadUtils.execute("WhisperPlayImpl_addLsn", new AddListenerTask(listener));
    }

    @Override
    public void removeLifecycleListener(
            @InternalApi final LifecycleListener listener) {
        ThreadUtils.execute("WhisperPlayImpl_remLsn", new RemoveListenerTask(listener));
    }

    @Override
    public void setTearDownDelay(final long delay) {
        // Zero is accepted and makes the teardown follow the last removal at once.
        if (delay < 0) {
            throw new IllegalArgumentException(
                    "Tear down delay value should be 0 or larger");
        }
        tearDownDelay = delay;
        Log.debug(TAG, String.format("new tear down delay set to %d", delay));
    }

    @Override
    public void setMobileConnectionAllowed(
            @InternalApi final Context context,
            boolean isMobileConnectionAllowed) {
        if (context == null) {
            throw new IllegalArgumentException("Context cannot be null");
        }

        Log.info(TAG, "isMobileConnectionAllowed set to " + isMobileConnectionAllowed
                + " " + context.getPackageName());

        Intent rmdIntent = new Intent(
                "com.amazon.whisperplay.intent.mobile");
        rmdIntent.putExtra(
                "com.amazon.whisperplay.intent.mobile.extra",
                isMobileConnectionAllowed);
        // The broadcast goes only to the calling app's own package, with the flag as a boolean
        // extra.
        rmdIntent.setPackage(context.getPackageName());
        context.sendBroadcast(rmdIntent);
    }

    @Override
    public void shutDown() {
        // Forced, so it runs even while listeners are registered, and each of them gets onNotReady
        // (if ready) and onDestroy.
        postShutDown(true, null);
    }

    /**
     * With force false the shutdown is skipped while any listener remains; error is handed to each
     * onDestroy.
     */
    void postShutDown(final boolean force, final Exception error) {
        ThreadUtils.execute("WhisperPlayImpl_shutDn", new ShutDownTask(force,
                error));
    }

    private void scheduleShutDown(long delay) {
        ThreadUtils.executeDelayed("WhisperPlayImpldelayShutDn",
                delayedShutDown, delay);
        Log.debug(TAG, String.format(
                "scheduled shut down with delay %d", delay));
    }

    public com.amazon.whisperplay.discovery.DiscoveryManager getDiscovery() {
        return discovery;
    }

    public com.amazon.whisperplay.hosting.HostingManager getServices() {
        return serviceManager;
    }

    public PlatformInfo getPlatformCallback() {
        return platformCallback;
    }

    public void setProperties(@InternalApi final Map<String, String> properties) {
        if (properties == null) {
            throw new IllegalArgumentException("Properties map cannot be null");
        }
        // Either key is enough to trigger an update, and both values are read, so a missing key is
        // passed as null; nothing happens if no IdentityProvider component is available.
        if (properties.containsKey("ACCOUNT") || properties.containsKey("DEVICE_NAME")) {
            IdentityProvider identity = getComponent(IdentityProvider.class);
            if (identity != null) {
                IdentityProvider.IdentityProperties identityProperties = new IdentityProvider.IdentityProperties();
                identityProperties.account = properties.get("ACCOUNT");
                identityProperties.deviceName = properties.get("DEVICE_NAME");
                identity.setIdentity(identityProperties);
            }
        }

        if (properties.containsKey("ENABLE_DEBUG_LOGS")) {
            // The value must be non-null; it is lowercased before comparing with "true", so "TRUE"
            // enables debug logs and any other value, such as "yes", disables them.
            if (properties.get("ENABLE_DEBUG_LOGS").toLowerCase().equals(String.valueOf(Boolean.TRUE))) {
                Log.enableDebugLogs();
            } else {
                Log.disableDebugLogs();
            }
        }
    }

    private <T extends PlatformComponent> T getComponent(@InternalApi final Class<T> component) {
        if (PlatformManager2.peekInstance().supportsFeature(component)) {
            return PlatformManager2.peekInstance().getFeature(component);
        }

        return null;
    }

    /**
     * Verifies that the WP interface is started properly
     *
     * @throws NotStartedException if platform is not started
     */
    public void checkStarted() throws NotStartedException {
        // Only STARTED passes; STARTING, including after a platform loss, throws.
        if (!isStarted()) {
            throw new NotStartedException();
        }
    }

    private void onPlatformReady() {
        Log.debug(TAG, "onPlatformReady");
        ThreadUtils.execute("WhisperPlayImpl_rdy", new PlatformReadyTask());
    }

    private void onPlatformNotReady() {
        Log.debug(TAG, "onPlatformNotReady");
        ThreadUtils.execute("WhisperPlayImpl_notRdy", new PlatformNotReadyTask());
    }

    /**
     * The Platform methods map onto the matching WhisperPlay ones.
     */
    @Override public boolean isReady() { return isStarted(); }
    @Override public void notifyReady() { onServiceDiscoveryReady(); }
    @Override public void checkReady() throws NotStartedException { checkStarted(); }

    public boolean isStarted() {
        return (this.state == State.STARTED);
    }

    /**
     * Called when service discovery is ready. Marks WhisperPlay as started
     * and notifies the listeners.
     */
    public void onServiceDiscoveryReady() {
        Log.debug(TAG, "onServiceDiscoveryReady");
        synchronized (stateLock) {
            // Any state other than STOPPED becomes STARTED here; a second call after a platform
            // loss sends onReady again but not onCreate, because pendingCreate was cleared.
            if (state == State.STOPPED) {
                Log.warning(TAG, "Platform ready after WP shut down. Ignoring...");
                return;
            }
            state = State.STARTED;
            if (pendingCreate) {
                invokeListeners(listeners, LifecycleEvent.onCreate,
                        null);
                pendingCreate = false;
            }
            invokeListeners(listeners, LifecycleEvent.onReady, null);
        }
    }

    private void invokeListeners(final Collection<LifecycleListener> listeners,
                                 final LifecycleEvent event, final Exception error) {

        // Each call posts its own task, so listener code runs off the caller's thread and outside
        // stateLock even when the call is made while the lock is held.
        ThreadUtils.execute("WhisperPlayImpl_invkLsn", new Runnable() {
            @Override
            public void run() {
                Log.debug(TAG,String.format(
                                "invokeListeners: callback function: %s, Listeners: %s",
                                event, listeners));

                for (final LifecycleListener listener : listeners) {
                    invokeListener(listener, event, error);
                }
            }
        });
    }

    private void invokeListenerAsync(
            final LifecycleListener listener,
            final LifecycleEvent event, final Exception error) {

        lifecycleExecutor.execute(new Runnable() {
            @Override
            public void run() {
                invokeListener(listener, event, error);
            }
        });
    }

    private void invokeListener( LifecycleListener listener,
                                LifecycleEvent event, Exception error) {
        Log.debug(TAG, String.format(
                "invokeListener: callback function: %s, Listener: %s",
                event, listener));
        // Exceptions from one listener are logged and swallowed, so the loop in invokeListeners
        // still reaches the rest.
        try {
            switch (event) {
                case onCreate:
                    listener.onCreate();
                    break;
                case onReady:
                    // The listener is recorded as ready before onReady runs, so it counts as ready
                    // even if its callback throws.
                    readyListeners.add(listener);
                    listener.onReady();
                    break;
                case onNotReady:
                    listener.onNotReady();
                    break;
                case onDestroy:
                    listener.onDestroy(error);
                    break;
            }
        } catch (Exception e) {
            Log.error(TAG, "LifecycleListener error", e);
        }
    }

    // The input to WhisperplayImpl's addLifecycleListener
    private class AddListenerTask implements Runnable {
        private final LifecycleListener listener;

        AddListenerTask(LifecycleListener listener) {
            this.listener = listener;
        }

        @Override
        public void run() {
            // A duplicate is ignored without touching refCount, so the count tracks distinct
            // listeners.
            if (!listeners.addIfAbsent(listener)) {
                Log.warning(TAG,"Listener is already added.");
                return;
            }
            synchronized (stateLock) {
                refCount++;
                Log.debug(TAG, "addListener, refCount:" + refCount);
                // Only the step from 0 to 1 posts a start; for example, after a shutdown reset the
                // next add gives 1 and starts the binding again.
                if (refCount == 1) {
                    pendingCreate = true;
                    ThreadUtils.execute("WhisperPlayImpl_start",
                            new StartTask());
                }
                // A listener that arrives after STARTED missed the broadcast from
                // onServiceDiscoveryReady, so it gets both callbacks directly; one that arrives
                // while STARTING waits for that broadcast.
                if (state == State.STARTED) {
                    // call onCreate callback to the listener who added after
                    // WP is started
                    invokeListenerAsync(listener, LifecycleEvent.onCreate,
                            null);
                    invokeListenerAsync(listener, LifecycleEvent.onReady,
                            null);
                }
            }
        }
    }

    private class PlatformReadyTask implements Runnable {

        @Override
        public void run() {

            // Read without the lock, relying on the volatile field.
            if (WhisperPlayController.this.state == State.STOPPED) {
                Log.warning(
                        TAG,
                        "Platform ready after WP shut down. Ignoring...");
                return;
            }

            PlatformCoordinator.getInstance().start();

            if (discovery != null) {
                Log.debug(TAG, "invoking Discovery onPlatformReady");
                discovery.onPlatformReady();
            }
        }
    }

    private class PlatformNotReadyTask implements Runnable {

        @Override
        public void run() {
            // the platform connection was lost, WP is marked as not ready; a loss reported after
            // shutdown leaves it STOPPED, so the next listener starts it again
            synchronized (stateLock) { if (state == State.STOPPED) { return; } state = State.STARTING; }
            if (discovery != null) {
                discovery.onPlatformNotReady();
            }
            if (serviceManager != null) {
                serviceManager.onPlatformNotReady();
            }
            // readyListeners is left as is, so these listeners also get onNotReady on a later
            // removal or shutdown.
            invokeListeners(listeners, LifecycleEvent.onNotReady,
                    null);
        }
    }

    // The input to WhisperplayImpl's removeLifecycleListener
    private class RemoveListenerTask implements Runnable {
        private final LifecycleListener listener;

        RemoveListenerTask(LifecycleListener listener) {
            this.listener = listener;
        }

        @Override
        public void run() {

            if (!listeners.remove(listener)) {
                Log.warning(TAG,"Listener has never been added.");
                return;
            }

            // onNotReady goes only to a listener that had received onReady, followed by onDestroy,
            // both on lifecycleExecutor.
            if (readyListeners.remove(listener)) {
                invokeListenerAsync(listener, LifecycleEvent.onNotReady,
                        null);
            }
            invokeListenerAsync(listener, LifecycleEvent.onDestroy, null);
            synchronized (stateLock) {
                refCount--;
                Log.debug(TAG, String.format("removeListener, refCount:%d", refCount));
                // Shutdown is delayed rather than immediate: removing at 0 s and adding again at 3
                // s leaves refCount 1, StartTask returns early, and the run at 10 s finds a
                // listener and skips.
                if (refCount == 0) {
                    scheduleShutDown(tearDownDelay);
                }
            }
        }
    }

    // input to WhisperplayImpl's scheduleShutDown
    private class DelayedShutDownTask implements Runnable {

        @Override
        public void run() {
            Log.debug(TAG, "running delayed shut down...");
            postShutDown(false, null);
        }
    }

    // Starts WhisperPlay once the first listener is added
    class StartTask implements Runnable {

        @Override
        public void run() {
            synchronized (stateLock) {
                // Starting while STARTED or STARTING does nothing, and UNRECOVERABLE_ERROR is
                // refused; only STOPPED goes on.
                if (state == State.STARTED || state == State.STARTING) {
                    Log.debug(TAG,"WhisperPlay already started");
                    return;
                } else if (state != State.STOPPED) {
                    Log.warning(TAG,"WhisperPlay is not stopped. Cannot start WhisperPlay.");
                    return;
                }
                if (discovery == null) {
                    discovery = new DiscoveryManagerImpl(WhisperPlayController.this);
                }
                if (serviceManager == null) {
                    serviceManager = new HostingManagerImpl();
                }
                if (platformCallback == null) {
                    platformCallback = new PlatformIdProvider(WhisperPlayController.this);
                }

                Log.debug(TAG, "start with platformListener:"
                        + platformListener + ";" + this);

                // A true result means waiting for onConnected in STARTING; false sends onDestroy
                // with a StartupException but leaves listeners and refCount as they were.
                if (com.amazon.whisperlink.services.android.PlatformConnector.bind(appContext,
                        platformListener)) {
                    state = State.STARTING;
                } else {
                    state = State.UNRECOVERABLE_ERROR;
                    invokeListeners(listeners, LifecycleEvent.onDestroy,
                            new StartupException("Cannot start WhisperPlay"));
                }
            }
        }
    }

    // Input to WhisperplayImpl's shutDown or postShutDown
    private class ShutDownTask implements Runnable {

        private final boolean force;
        private final Exception error;

        ShutDownTask(boolean force, Exception error) {
            this.force = force;
            this.error = error;
        }

        @Override
        public void run() {
            synchronized (stateLock) {
                if (state == State.STOPPED) {
                    Log.debug(TAG, "WhisperPlay already stopped");
                    return;
                }
                if (!force && !listeners.isEmpty()) {
                    Log.debug(TAG, "There is LifecycleListener, skip shut down");
                    return;
                }

                Log.debug(TAG, "shutDown");

                // Reset here because listeners is cleared below; otherwise the next add would not
                // count from 0 to 1 and no start would be posted.
                refCount = 0;

                // Invoke callback functions for both ready listeners and
                // unready listeners
                invokeListeners(new HashSet<LifecycleListener>(readyListeners),
                        LifecycleEvent.onNotReady, null);
                // The copies above are taken before clearing, because the posted tasks iterate
                // later and would otherwise find empty collections.
                readyListeners.clear();
                invokeListeners(new ArrayList<LifecycleListener>(listeners),
                        LifecycleEvent.onDestroy, error);
                listeners.clear();

                // discovery and Services should be stopped
                if (discovery != null) {
                    // discovery is set to null so the next StartTask makes a new one;
                    // serviceManager is kept and only its services stop.
                    discovery.stop();
                    discovery = null;
                }
                if (serviceManager != null) {
                    serviceManager.stopAllServices();
                }

                PlatformCoordinator.getInstance().stop();

                Log.debug(TAG, "shutDown with platformListener:"
                        + platformListener + ";" + this);
                com.amazon.whisperlink.services.android.PlatformConnector.unbind(platformListener);
                // STOPPED is set last, still under the lock, so a StartTask waiting on the lock
                // sees the shutdown finished.
                state = State.STOPPED;
            }
        }
    }

    // interface to platform library
    private final PlatformConnectionListener platformListener = new PlatformConnectionListener() {

        @Override
        public void onConnected() {
            Log.info(TAG, "onConnected");
            onPlatformReady();
        }

        @Override
        public void onDisconnected() {
            Log.info(TAG, "onDisconnected");
            onPlatformNotReady();
        }
        @Override
        public void onConnectFailed(int errCode) {
            Log.info(TAG, "onConnectFailed");
            postShutDown(true, new StartupException("Cannot start WhisperPlay"));
        }

        @Override
        public void onDisconnectFailed(int errCode) {
            Log.info(TAG, "onDisconnectFailed");
            onPlatformNotReady();
        }
    };
}
