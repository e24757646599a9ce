package com.amazon.whisperlink.platform;

import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.os.Looper;

import com.amazon.whisperlink.util.StandInNetwork;
import com.amazon.whisperplay.LifecycleListener;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.function.BooleanSupplier;

/** Starts and stops WhisperPlay for the tests, letting the main looper and the SDK's threads run. */
public final class WhisperPlaySupport {
    private WhisperPlaySupport() {
    }

    /**
     * Records lifecycle callbacks in arrival order. The list is copy-on-write because SDK threads
     * add to it while the test thread polls it with contains().
     */
    public static class Events implements LifecycleListener {
        public final List<String> seen = new CopyOnWriteArrayList<String>();

        @Override public void onCreate() { seen.add("create"); }
        @Override public void onReady() { seen.add("ready"); }
        @Override public void onNotReady() { seen.add("notReady"); }
        @Override public void onDestroy(Exception error) { seen.add("destroy"); }
    }

    /**
     * Fails the test if the condition does not hold within 15 seconds. The main looper keeps
     * running meanwhile, so work posted to it can make the condition true.
     */
    public static void await(BooleanSupplier condition) {
        if (!waitFor(condition, 15000)) {
            fail("timed out");
        }
    }

    /**
     * Returns true at once if the condition already holds. Otherwise it idles the main looper and
     * sleeps 5 ms between checks, and returns false once the deadline passes. An interrupt becomes
     * an AssertionError, so it fails the test rather than being swallowed.
     */
    private static boolean waitFor(BooleanSupplier condition, long millis) {
        long end = System.currentTimeMillis() + millis;
        while (!condition.getAsBoolean()) {
            shadowOf(Looper.getMainLooper()).idle();
            if (System.currentTimeMillis() > end) {
                return false;
            }
            try {
                Thread.sleep(5);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
        return true;
    }

    /** Lets late reports (a disconnect after unbind) reach the SDK. */
    public static void settle() {
        // This waits through await rather than sleeping, so the main looper keeps delivering
        // during the 100 ms.
        long end = System.currentTimeMillis() + 100;
        await(() -> System.currentTimeMillis() > end);
    }

    /**
     * Starts WhisperPlay afresh. The SDK's connection lives in process-wide singletons that the
     * screens of earlier tests may have left mid-start; a start they spoil is tried again.
     */
    public static Events start(Context context) {
        // The loop has no bound of its own. On the third attempt the miss falls through to await,
        // which fails the test instead of retrying.
        for (int attempt = 1; ; attempt++) {
            // Waits for the shutdown itself: a listener added before it runs would be cleared by it.
            stop();
            StandInNetwork.reset();
            Events events = new Events();
            WhisperPlayController.getInstance().addLifecycleListener(context, events);
            // The first two attempts get 5 seconds each. A miss restarts from a fresh stop and
            // network reset.
            if (waitFor(() -> events.seen.contains("ready"), 5000) || attempt == 3) {
                await(() -> events.seen.contains("ready"));
                return events;
            }
        }
    }

    public static void stop() {
        WhisperPlayController.getInstance().shutDown();
        // STOPPED is set last, after the unbind whose late disconnect settle() then delivers.
        await(() -> WhisperPlayController.getInstance().getDiscovery() == null && stopped());
        settle();
    }

    private static boolean stopped() {
        try {
            // Reads the private field by name; a rename fails with an AssertionError. Comparing
            // the string form works whatever type the field has.
            java.lang.reflect.Field state = WhisperPlayController.class.getDeclaredField("state");
            state.setAccessible(true);
            return "STOPPED".equals(String.valueOf(state.get(WhisperPlayController.getInstance())));
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }
}
