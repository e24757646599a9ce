/*
 * Tests the shared WhisperPlayController under Robolectric in five cases. The cases are: starting
 * and stopping through lifecycle listeners, discovery updates as devices come and go, one-shot
 * refreshes, use counting in the in-process platform, and service hosting together with platform
 * type, the mobile-connection broadcast and properties. Each test starts WhisperPlay through
 * WhisperPlaySupport.start, which resets StandInNetwork and waits for ready, and stops it again
 * through WhisperPlaySupport.stop. Every wait goes through await, which keeps idling the main
 * looper so that queued SDK work can run.
 */
package com.amazon.whisperlink.platform;

import static com.amazon.whisperlink.platform.WhisperPlaySupport.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;

import com.amazon.whisperlink.util.Logger;
import com.amazon.whisperlink.util.ServiceNotifier;
import com.amazon.whisperlink.util.StandInNetwork;
import com.amazon.whisperplay.WhisperPlayService;
import com.amazon.whisperplay.discovery.Device;
import com.amazon.whisperplay.discovery.DiscoveryFilter;
import com.amazon.whisperplay.discovery.DiscoveryManager;
import com.amazon.whisperplay.fling.media.a.b_2;
import com.amazon.whisperplay.hosting.ClientInfo;
import com.amazon.whisperplay.hosting.ServiceConfiguration;
import com.amazon.whisperplay.hosting.ServiceLifecycleListener;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;

@RunWith(RobolectricTestRunner.class)
public class WhisperPlayControllerTest {
    /**
     * The Robolectric application: WhisperPlay is started against it, and its sent broadcasts are
     * read back through its shadow.
     */
    private final Application app = RuntimeEnvironment.getApplication();
    /**
     * A single process-wide controller, so each test relies on start to clear what earlier tests
     * left.
     */
    private final WhisperPlayController wp = WhisperPlayController.getInstance();

    /**
     * Records each services list delivered for one filter and counts refresh completions. The list
     * is copy-on-write and the counter volatile because the SDK calls in from its own threads
     * while the test thread polls them.
     */
    static class Found implements DiscoveryManager.DiscoveryListener {
        final List<List<WhisperPlayService>> updates = new CopyOnWriteArrayList<List<WhisperPlayService>>();
        volatile int completes;

        @Override public void onServicesUpdated(List<WhisperPlayService> services) { updates.add(services); }
        @Override public void onRefreshComplete() { completes++; }

        /**
         * Throws while no update has arrived, so callers await an update count first.
         */
        List<WhisperPlayService> last() { return updates.get(updates.size() - 1); }
    }

    /**
     * Device names as a set, so assertions hold whatever order the services arrive in.
     */
    private static HashSet<String> names(List<WhisperPlayService> services) {
        HashSet<String> names = new HashSet<String>();
        for (WhisperPlayService service : services) {
            names.add(service.getDeviceName());
        }
        return names;
    }

    /**
     * Removing the only lifecycle listener must tear WhisperPlay down. Adding a new listener
     * afterwards must bring it up again.
     */
    @Test
    public void listenersStartAndStopWhisperPlayAndItStartsAgainAfterShutdown() {
        WhisperPlaySupport.Events first = WhisperPlaySupport.start(app);
        // The SDK queues each broadcast as its own task, so their order is not fixed.
        assertEquals(new HashSet<>(Arrays.asList("create", "ready")), new HashSet<>(first.seen));
        assertTrue(wp.isStarted());

        // With a delay of 0, the teardown after the last listener is removed starts at once
        // instead of waiting.
        wp.setTearDownDelay(0);
        wp.removeLifecycleListener(first);
        // The teardown and its broadcasts run as tasks of their own: wait for all of them.
        await(() -> wp.getDiscovery() == null && !wp.isStarted() && first.seen.size() == 4);
        // create and ready fill the first two entries, so the teardown's two are at indexes 2 and
        // 3, again compared without order.
        assertEquals(new HashSet<>(Arrays.asList("notReady", "destroy")), new HashSet<>(first.seen.subList(2, 4)));
        // The core reports the disconnect after unbinding; WhisperPlay must still start again.
        WhisperPlaySupport.settle();

        WhisperPlaySupport.Events second = new WhisperPlaySupport.Events();
        // Here a listener alone must restart WhisperPlay, so the test waits for its ready instead
        // of calling start, which would stop first.
        wp.addLifecycleListener(app, second);
        await(() -> second.seen.contains("ready"));
        WhisperPlaySupport.stop();
        assertTrue(second.seen.contains("destroy"));
        // The controller is shared, so the delay is set back to 10000 for the tests that follow.
        wp.setTearDownDelay(10000);
    }

    /**
     * Subscribes to b_2.SERVICE_ID and checks the first list. It then checks the difference
     * between successive lists as devices go online and offline.
     */
    @Test
    public void discoveryReportsTvsComingGoingAndChanging() throws Exception {
        WhisperPlaySupport.start(app);
        DiscoveryManager discovery = wp.getDiscovery();
        Found players = new Found();
        discovery.addDiscoveryListener(players, new DiscoveryFilter(b_2.SERVICE_ID));
        // Each change of online state below must add exactly one update, so the update count marks
        // each step.
        await(() -> players.updates.size() == 1);
        assertEquals(new HashSet<String>(Arrays.asList("Living Room TV", "Bedroom TV")), names(players.last()));
        // The list order is not fixed, so the entry named Living Room TV is found first and its
        // IPv4Address metadata checked.
        assertEquals("10.0.2.21", players.last().get(0).getDeviceName().startsWith("Living")
                ? players.last().get(0).getMetadata().getValue("IPv4Address")
                : players.last().get(1).getMetadata().getValue("IPv4Address"));

        List<WhisperPlayService> before = players.last();
        StandInNetwork.get().setOnline("tv-kitchen", true);
        await(() -> players.updates.size() == 2);
        // Merging the previous list with the new one must leave only the device that just came
        // online.
        assertEquals(new HashSet<String>(Arrays.asList("Kitchen Stick")), names(discovery.mergeServices(before, players.last())));

        before = players.last();
        StandInNetwork.get().setOnline("tv-bedroom", false);
        await(() -> players.updates.size() == 3);
        // Subtracting the new list from the previous one must leave only the device that went
        // offline.
        assertEquals(new HashSet<String>(Arrays.asList("Bedroom TV")), names(discovery.subtractServices(before, players.last())));
        WhisperPlaySupport.stop();
    }

    /**
     * A one-shot filter must complete after its search and must still complete when refreshed
     * again. A second one-shot search started inside a listener callback must complete while that
     * callback blocks.
     */
    @Test
    public void aOneShotRefreshCompletesAndCanBeRefreshedAgain() throws Exception {
        WhisperPlaySupport.start(app);
        DiscoveryManager discovery = wp.getDiscovery();
        Found dial = new Found();
        // While the refreshed players arrive, the one-shot search of another filter completes.
        Found players = new Found() {
            @Override public void onServicesUpdated(List<WhisperPlayService> services) {
                super.onServicesUpdated(services);
                // The second update comes from the first refresh. Here a search for amzn.dial is
                // started and this callback's thread spins until it completes, for at most 5000
                // ms, so that search must finish without this thread.
                if (updates.size() == 2) {
                    try {
                        discovery.addDiscoveryListener(dial, new DiscoveryFilter("amzn.dial", true));
                    } catch (Exception e) {
                        // Wrapped because onServicesUpdated cannot throw checked exceptions.
                        throw new AssertionError(e);
                    }
                    long end = System.currentTimeMillis() + 5000;
                    while (dial.completes == 0 && System.currentTimeMillis() < end) {
                        Thread.yield();
                    }
                }
            }
        };
        // The second argument, true, asks for the one-shot search; its first completion must
        // arrive with both players listed.
        discovery.addDiscoveryListener(players, new DiscoveryFilter(b_2.SERVICE_ID, true));
        await(() -> players.completes == 1);
        assertEquals(2, players.last().size());

        discovery.refreshListener(players);
        // The refresh triggers the second update and so the nested dial search, so both completion
        // counts must have moved.
        await(() -> players.completes == 2 && dial.completes == 1);
        assertEquals(1, dial.last().size());
        discovery.refreshListener(players);
        await(() -> players.completes == 3);
        WhisperPlaySupport.stop();
    }

    /**
     * PlatformManager2 counts its users. An extra start and stop leave it running while
     * WhisperPlaySupport's start still holds a use, and stopping WhisperPlay releases the last
     * one.
     */
    @Test
    public void theInProcessPlatformStopsWithItsLastUser() throws Exception {
        WhisperPlaySupport.start(app);
        PlatformManager2 platform = PlatformManager2.peekInstance();
        platform.start();
        platform.stop();
        assertTrue(platform.isStarted());
        WhisperPlaySupport.stop();
        assertFalse(platform.isStarted());

        // An extra stop is not counted: the next start and stop still take it down.
        platform.stop();
        WhisperPlaySupport.start(app);
        assertTrue(platform.isStarted());
        WhisperPlaySupport.stop();
        assertFalse(platform.isStarted());
    }

    public interface Remote {
        String whoCalls(String message);
    }

    /**
     * Covers serial numbers from discovery, hosting a service and calling it from a remote device,
     * the platform type, the mobile-connection broadcast and the properties for device name and
     * debug logging.
     */
    @Test
    public void devicesHostingPlatformTypeMobileAndProperties() throws Exception {
        try {
            wp.getPlatformCallback().getPlatformType();
            fail("not started");
        } catch (Exception expected) {
            // NotStartedException, or no callback before the first start
        }
        WhisperPlaySupport.start(app);

        Map<String, String> serials = new HashMap<String, String>();
        // Maps each device name to its serial number; Kitchen Stick comes online only when a test
        // turns it on, so it must be absent here.
        for (Device device : wp.getDiscovery().getDevices()) {
            serials.put(device.getName(), device.getSerialNumber());
        }
        assertEquals("G070VM1234567890", serials.get("Living Room TV"));
        assertEquals("G070VM0987654321", serials.get("Bedroom TV"));
        assertFalse(serials.containsKey("Kitchen Stick"));

        // Reads the caller's ClientInfo, which must be present only while a remote call is being
        // served.
        Remote remote = message -> {
            ClientInfo client = wp.getServices().getClientInfo();
            return message + " from " + client.getUuid() + " over " + client.getChannelId();
        };
        List<String> earlier = new CopyOnWriteArrayList<String>();
        // The first server on camview.remote, with a lifecycle listener that records its start and
        // stop.
        wp.getServices().startService(new ServiceConfiguration("camview.remote", "Remote"), Remote.class,
                message -> "old " + message, new ServiceLifecycleListener() {
                    @Override public void onStart() { earlier.add("start"); }
                    @Override public void onStop() { earlier.add("stop"); }
                });
        // Hosting the sid again stops the server it replaces.
        WhisperPlayService hosted = wp.getServices().startService(
                new ServiceConfiguration("camview.remote", "Remote"), Remote.class, remote);
        // The first server's start is recorded, and then its stop once the replacement is hosted.
        assertEquals(Arrays.asList("start", "stop"), earlier);
        assertEquals("camview.remote", hosted.getServiceId());
        // tv-bedroom calls whoCalls, and the reply shows that the replacement answers and sees the
        // caller's uuid and channel.
        assertEquals("hi from tv-bedroom over LOCAL_NETWORK",
                StandInNetwork.get().call("tv-bedroom", "camview.remote", "whoCalls", "hi").get());
        // Once the call is over, no client info remains.
        assertEquals(null, wp.getServices().getClientInfo());
        try {
            // A sid given as a bare string with no ServiceConfiguration behind it must be refused
            // with IllegalArgumentException.
            wp.getServices().startService("camview.undeclared", Remote.class, remote);
            fail("undeclared sid");
        } catch (IllegalArgumentException expected) {
        }
        wp.getServices().stopService(hosted);

        assertEquals("Android", wp.getPlatformCallback().getPlatformType());

        // The last broadcast sent is taken as this call's: it must target the app's own package
        // and carry the flag as a boolean extra.
        wp.setMobileConnectionAllowed(app, true);
        Intent sent = shadowOf(app).getBroadcastIntents().get(shadowOf(app).getBroadcastIntents().size() - 1);
        assertEquals("com.amazon.whisperplay.intent.mobile", sent.getAction());
        assertTrue(sent.getBooleanExtra("com.amazon.whisperplay.intent.mobile.extra", false));
        assertEquals(app.getPackageName(), sent.getPackage());

        Map<String, String> properties = new HashMap<String, String>();
        properties.put("DEVICE_NAME", "Den phone");
        properties.put("ENABLE_DEBUG_LOGS", "TRUE");
        // DEVICE_NAME becomes the local device's friendly name, and ENABLE_DEBUG_LOGS set to TRUE
        // turns Logger.debuggable on.
        wp.setProperties(properties);
        assertEquals("Den phone", ServiceNotifier.getLocalDevice(false).friendlyName);
        assertTrue(Logger.debuggable);
        properties.put("ENABLE_DEBUG_LOGS", "no");
        // Set again with no, the same key must turn debug logging off.
        wp.setProperties(properties);
        assertFalse(Logger.debuggable);
        WhisperPlaySupport.stop();
    }
}
