package com.dallatia.camviewplus.playback;

import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.widget.ListView;

import com.dallatia.camviewplus.MainActivity;
import com.dallatia.camviewplus.R;
import com.dallatia.camviewplus.adapter.PlaybackDevExpandableAdapter;
import com.dallatia.camviewplus.live.LiveScreen;
import com.dallatia.camviewplus.model.data.RSDevice;

import org.junit.After;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

import java.time.Duration;
import java.util.function.BooleanSupplier;

/** Opens the playback screen as a user would, on the stand-in's recorders, and closes it after each test. */
abstract class PlaybackScreen {

    /**
     * Set by tests that open the screen so close() can tear it down; tests that manage their own
     * controllers leave it null.
     */
    ActivityController<RemotePlayActivity> controller;

    @After
    public void close() {
        // Lets ButterKnife's click debouncing enable clicks again for the next test.
        idle();
        if (controller != null) {
            controller.pause().stop().destroy();
        }
    }

    /** Opens the screen from the drawer entry. */
    RemotePlayBackFragment openFromDrawer() {
        controller = open(fromDrawer());
        return fragment(controller.get());
    }

    /** Plays the tree's first channel on 5 March 2024, picked in the calendar, and waits until it plays. */
    static VideoViewModel playFifthOfMarch(RemotePlayBackFragment fragment) {
        // Adapter position 0 is the expanded device row, so 1 is its first channel.
        RecyclerView tree = fragment.getView().findViewById(R.id.recycler_play);
        ((ChannelItem) ((PlaybackDevExpandableAdapter) tree.getAdapter()).getItem(1)).channelClick();
        // The month is zero-based here: 2 means March.
        fragment.onDayClick(2024, 2, 5, true);
        VideoViewModel pane = fragment.mRemotePlayBackViewModel.mVideoViewModel.get();
        waitFor(() -> pane.isPlaying.get());
        return pane;
    }

    static RSDevice shopNvr() {
        return LiveScreen.shopNvr();
    }

    /** A recorder that makes thumbnails, with a normal, a motion and an intelligent recording. */
    static RSDevice officeNvr() {
        return LiveScreen.store("Office NVR", "192.0.2.20", 9000, "admin", "office1");
    }

    /** Picks the drawer's Playback entry and returns the activity it starts. */
    static Intent fromDrawer() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        ListView drawer = main.findViewById(R.id.drawer_list);
        String title = main.getString(R.string.PLAYBACK_TITLE);
        // The entry is found by its title, not a fixed index, and every match is clicked.
        for (int i = 0; i < drawer.getCount(); i++) {
            if (title.equals(drawer.getItemAtPosition(i))) {
                drawer.performItemClick(drawer.getChildAt(i), i, i);
            }
        }
        // This is null when no entry has the Playback title.
        return shadowOf(main).getNextStartedActivity();
    }

    static ActivityController<RemotePlayActivity> open(Intent intent) {
        ActivityController<RemotePlayActivity> controller = Robolectric.buildActivity(RemotePlayActivity.class, intent).setup();
        // The looper runs once more after setup so posted bindings are done before the test reads
        // views.
        shadowOf(Looper.getMainLooper()).idle();
        return controller;
    }

    static RemotePlayBackFragment fragment(RemotePlayActivity activity) {
        return (RemotePlayBackFragment) activity.getSupportFragmentManager().findFragmentByTag("playback");
    }

    /** Runs what the main looper holds (posted bindings, click debouncing). */
    static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Runs the main looper until the stand-in's replies have come in and the condition holds. */
    static void waitFor(BooleanSupplier condition) {
        // Wall-clock limit of 5 s. Each round advances the looper by 50 ms of virtual time and
        // sleeps 10 ms of real time so work on other threads can progress.
        long end = System.currentTimeMillis() + 5000;
        while (!condition.getAsBoolean()) {
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("timed out");
            }
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
            }
        }
    }
}
