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

    public static class Events implements LifecycleListener {
        public final List<String> seen = new CopyOnWriteArrayList<String>();

        @Override public void onCreate() { seen.add("create"); }
        @Override public void onReady() { seen.add("ready"); }
        @Override public void onNotReady() { seen.add("notReady"); }
        @Override public void onDestroy(Exception error) { seen.add("destroy"); }
    }

    public static void await(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 15000;
        while (!condition.getAsBoolean()) {
            shadowOf(Looper.getMainLooper()).idle();
            if (System.currentTimeMillis() > end) {
                fail("timed out");
            }
            try {
                Thread.sleep(5);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }

    /** Lets late reports (a disconnect after unbind) reach the SDK. */
    public static void settle() {
        long end = System.currentTimeMillis() + 100;
        await(() -> System.currentTimeMillis() > end);
    }

    public static Events start(Context context) {
        // Waits for the shutdown itself: a listener added before it runs would be cleared by it.
        stop();
        StandInNetwork.reset();
        Events events = new Events();
        WhisperPlayController.getInstance().addLifecycleListener(context, events);
        await(() -> events.seen.contains("ready"));
        return events;
    }

    public static void stop() {
        WhisperPlayController.getInstance().shutDown();
        // STOPPED is set last, after the unbind whose late disconnect settle() then delivers.
        await(() -> WhisperPlayController.getInstance().getDiscovery() == null && stopped());
        settle();
    }

    private static boolean stopped() {
        try {
            java.lang.reflect.Field state = WhisperPlayController.class.getDeclaredField("state");
            state.setAccessible(true);
            return "STOPPED".equals(String.valueOf(state.get(WhisperPlayController.getInstance())));
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }
}
