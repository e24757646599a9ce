/*
 * Checks the panel that lists the TVs found by discovery and flings a live stream to the one
 * picked, using FlingManager with the TVs held by StandInNetwork. Before each test a MainActivity
 * is built and WhisperPlaySupport is started. No device is picked and this class is set as the
 * FlingListener, and the test waits until discovery reports a TV. The teardown undoes the same
 * steps. Listener callbacks are recorded as strings in reports, and EventBus events land in events
 * only while this object is registered. The tests cover picking and flinging, the fling button
 * when the app is left and resumed, and TVs going offline.
 */
package com.dallatia.camviewplus.live.fling;

import static com.amazon.whisperlink.platform.WhisperPlaySupport.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.amazon.whisperlink.platform.WhisperPlaySupport;
import com.amazon.whisperlink.util.StandInNetwork;
import com.dallatia.camviewplus.MainActivity;
import com.dallatia.camviewplus.R;
import com.dallatia.camviewplus.live.LiveScreen;
import com.dallatia.camviewplus.utils.config.ProductConfig0;
import com.dallatia.camviewplus.utils.config.ProductConfig37;
import com.dallatia.camviewplus.utils.config.ProductFactory;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

@RunWith(RobolectricTestRunner.class)
public class FlingTest implements FlingListener {
    /**
     * A thread-safe list, because await polls it while the listener callbacks add to it.
     */
    private final List<String> reports = new CopyOnWriteArrayList<>();
    private final List<FlingEvent> events = new ArrayList<>();
    private MainActivity activity;
    private FlingManager manager;

    @Override public void onDiscovered() { reports.add("discovered"); }
    @Override public void onLost() { reports.add("lost"); }
    @Override public void onDiscoverFailed() { reports.add("failed"); }
    @Override public void onStatusChange() { reports.add("status"); }

    @Subscribe
    public void onFlingEvent(FlingEvent event) {
        events.add(event);
    }

    @Before
    public void startDiscovery() {
        activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        WhisperPlaySupport.start(activity);
        manager = FlingManager.getInstance(activity);
        // Each test starts with no TV picked.
        manager.setCurrentDevice(null);
        manager.setFlingListener(this);
        manager.start();
        // Blocks until onDiscovered has fired, so a panel built in a test already has TVs to show.
        await(() -> reports.contains("discovered"));
    }

    @After
    public void stopDiscovery() {
        // Stops discovery before detaching the listener, and stops WhisperPlaySupport last, the
        // reverse of setup.
        manager.stop();
        manager.setFlingListener(null);
        WhisperPlaySupport.stop();
    }

    /** The panel as the live screen shows it, laid out so that its rows are there. */
    private ViewGroup rowsOf(FlingDeviceView panel) {
        // An exact 480x800 measure and layout pass is what gives the RecyclerView its child rows;
        // unlaid, it would report no children.
        panel.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY));
        panel.layout(0, 0, 480, 800);
        return panel.findViewById(R.id.recycler_fling_device);
    }

    private static List<String> names(ViewGroup rows) {
        List<String> names = new ArrayList<>();
        for (int i = 0; i < rows.getChildCount(); i++) {
            // The first child of each row is read as the TextView holding the TV's name; a row
            // laid out otherwise would throw ClassCastException here.
            names.add(((TextView) ((ViewGroup) rows.getChildAt(i)).getChildAt(0)).getText().toString());
        }
        return names;
    }

    @Test
    public void thePanelListsTheTvsAndAChannelFlingsToThePickedOne() throws Exception {
        FlingDeviceView panel = new FlingDeviceView(activity);
        ViewGroup rows = rowsOf(panel);
        List<String> names = names(rows);
        assertEquals(2, names.size());
        assertTrue(names.contains("Living Room TV") && names.contains("Bedroom TV"));

        View bedroom = rows.getChildAt(names.indexOf("Bedroom TV"));
        // The click goes to the row's contentview child, and the looper is idled so work queued by
        // the click runs before the checks.
        bedroom.findViewById(R.id.contentview).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("Bedroom TV", manager.getCurrentDevice().a());
        // Child 1 of each row is its selection mark: visible on the picked TV, INVISIBLE rather
        // than GONE on the other.
        assertEquals(View.VISIBLE, ((ViewGroup) bedroom).getChildAt(1).getVisibility());
        assertEquals(View.INVISIBLE, ((ViewGroup) rows.getChildAt(names.indexOf("Living Room TV"))).getChildAt(1).getVisibility());

        String url = "http://shop-nvr.local:8080/hls/live/CH2/1/livetop.m3u8";
        // Only the picked TV receives the fling: its URL and the title inside its JSON metadata
        // match, the other TV plays nothing, and the listener saw a status change.
        manager.fling(url, "Shop NVR  Back door");
        StandInNetwork.Device tv = StandInNetwork.get().tv("tv-bedroom");
        assertEquals(url, tv.playingUrl);
        assertEquals("Shop NVR  Back door", new JSONObject(tv.playingMetadata).getString("title"));
        assertNull(StandInNetwork.get().tv("tv-living-room").playingUrl);
        assertTrue(reports.contains("status"));

        // The close button tells the live screen that the panel closed.
        EventBus.getDefault().register(this);
        try {
            panel.findViewById(R.id.iv_close).performClick();
        } finally {
            EventBus.getDefault().unregister(this);
        }
        assertEquals(1, events.get(0).getEventType());
    }

    @Test
    public void afterTheAppIsLeftAndTakenUpAgainThePaneOffersTheFlingAgain() {
        // ProductFactory.current is static, so finally sets it to a ProductConfig37 again whatever
        // happens in between.
        ProductFactory.current = new ProductConfig0();
        try {
            LiveScreen.shopNvr();
            // the live screen starts the discovery itself
            manager.stop();
            ActivityController<MainActivity> live = Robolectric.buildActivity(MainActivity.class).setup();
            LiveScreen.tap(live.get(), LiveScreen.findText(live.get().getWindow().getDecorView(), "Shop NVR"));
            ViewGroup pane = (ViewGroup) live.get().findViewById(R.id.ll_tools_anchor).getParent();
            // The fling button is found by position, child 7 of child 4 of the anchor's parent; a
            // change in that layout moves it.
            View fling = ((ViewGroup) pane.getChildAt(4)).getChildAt(7);
            await(() -> fling.getVisibility() == View.VISIBLE);
            // Pausing and stopping the activity must leave the button GONE once the looper idles;
            // after restart and resume it must become visible again.
            live.pause().stop();
            shadowOf(Looper.getMainLooper()).idle();
            assertEquals(View.GONE, fling.getVisibility());
            live.restart().resume();
            await(() -> fling.getVisibility() == View.VISIBLE);
        } finally {
            ProductFactory.current = new ProductConfig37();
        }
    }

    @Test
    public void aTvThatGoesAwayLeavesTheListAndWithNoneLeftDiscoveryFails() {
        FlingDeviceView panel = new FlingDeviceView(activity);
        ViewGroup rows = rowsOf(panel);
        // Bedroom is picked first, so losing it must also clear the current device.
        rows.getChildAt(names(rows).indexOf("Bedroom TV")).findViewById(R.id.contentview).performClick();

        StandInNetwork.get().setOnline("tv-bedroom", false);
        await(() -> reports.contains("lost"));
        assertNull(manager.getCurrentDevice());
        // onResume followed by a fresh layout refreshes the rows to the single TV still online.
        panel.onResume();
        assertEquals(1, names(rowsOf(panel)).size());
        assertEquals("Living Room TV", names(rows).get(0));
        // Nothing picked: a fling goes nowhere.
        manager.fling("http://shop-nvr.local:8080/hls/live/CH1/1/livetop.m3u8", "Shop NVR  Gate");
        assertNull(StandInNetwork.get().tv("tv-living-room").playingUrl);

        // With the last TV gone the listener reports a discovery failure and the manager's device
        // list is empty.
        StandInNetwork.get().setOnline("tv-living-room", false);
        await(() -> reports.contains("failed"));
        assertTrue(manager.getDeviceList().isEmpty());
    }
}
