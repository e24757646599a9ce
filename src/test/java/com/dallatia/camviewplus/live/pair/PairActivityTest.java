/*
 * Tests the wireless pairing screen for a recorder channel, from the pair button through the
 * countdown dialog to the toast that reports the reply. Setup stores and logs in two devices. open
 * builds the screen for a device and channel index after destroying any earlier one. tearDown
 * resets the RxJava scheduler hooks and destroys the last screen. Where timing matters a test
 * swaps RxJava's computation scheduler for a TestScheduler before the click, so the countdown
 * moves only when the test advances that clock. waitFor, toast and countdown are package-visible
 * statics that the station pairing test reuses.
 */
package com.dallatia.camviewplus.live.pair;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.dallatia.camviewplus.CamViewApplication;
import com.dallatia.camviewplus.R;
import com.dallatia.camviewplus.live.LiveScreen;
import com.dallatia.camviewplus.customwidget.ProgressDialog;
import com.dallatia.camviewplus.model.DeviceModel;
import com.dallatia.camviewplus.model.data.DeviceRepostiory;
import com.dallatia.camviewplus.model.data.RSDefine;
import com.dallatia.camviewplus.model.data.RSDevice;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.util.concurrent.TimeUnit;
import java.util.function.BooleanSupplier;

import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.TestScheduler;

@RunWith(RobolectricTestRunner.class)
public class PairActivityTest {
    private RSDevice shop;
    private RSDevice kit;
    private RSDevice away;
    private ActivityController<PairActivity> controller;

    @Before
    public void setUp() {
        CamViewApplication.getDaoSession().getDeviceModelDao().insert(new DeviceModel(null, "Shop", "192.0.2.10", 9000, "admin", "admin123", 0, 0, null));
        CamViewApplication.getDaoSession().getDeviceModelDao().insert(new DeviceModel(null, "Kit", "192.0.2.30", 9000, "admin", "kit12345", 0, 0, null));
        DeviceRepostiory.INSTANCE.init(CamViewApplication.getDaoSession());
        shop = DeviceRepostiory.INSTANCE.getList().get(0);
        kit = DeviceRepostiory.INSTANCE.getList().get(1);
        assertEquals(RSDefine.RSErrorCode.rs_success, shop.login());
        assertEquals(RSDefine.RSErrorCode.rs_success, kit.login());
    }

    @After
    public void tearDown() {
        // Drops any TestScheduler hook a test installed, so later tests get the normal computation
        // scheduler.
        RxJavaPlugins.reset();
        // The screen leaves EventBus, which outlives the test.
        controller.pause().stop().destroy();
    }

    private PairActivity open(RSDevice device, int channel) {
        if (controller != null) {
            // Tears down the screen from an earlier open in the same test before building the
            // next.
            controller.pause().stop().destroy();
        }
        // Both extras carry primary keys as primitive longs: the device's and that of the channel
        // at the given index.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), PairActivity.class)
                .putExtra("devprimaryKey", device.getModel().getPrimaryKey().longValue())
                .putExtra("chnprimaryKey", device.getChannelList().get(channel).getModel().getPrimaryKey().longValue());
        controller = Robolectric.buildActivity(PairActivity.class, intent).setup();
        return controller.get();
    }

    /** Runs the main looper one task at a time (replies come from other threads) until the condition holds. */
    static void waitFor(BooleanSupplier condition) throws InterruptedException {
        ShadowLooper main = shadowOf(Looper.getMainLooper());
        // A five-second wall-clock limit; on timeout the failure message shows the latest toast
        // and countdown text to tell where it stopped.
        long end = System.currentTimeMillis() + 5000;
        while (System.currentTimeMillis() < end) {
            if (condition.getAsBoolean()) {
                return;
            }
            // When the looper is empty it sleeps briefly so replies can arrive; otherwise it runs
            // exactly one task and checks again, so a passing state such as a countdown step is
            // not skipped.
            if (main.isIdle()) {
                Thread.sleep(10);
            } else {
                main.runOneTask();
            }
        }
        fail("condition not met; last toast: " + toast() + ", countdown: " + countdown());
    }

    static String toast() {
        // Returns an empty string instead of null, so callers can call equals on the result.
        return ShadowToast.getTextOfLatestToast() == null ? "" : ShadowToast.getTextOfLatestToast().toString();
    }

    /** The text of the shown wait dialog, or null when none is showing. */
    static String countdown() {
        Dialog dialog = ShadowDialog.getLatestDialog();
        // Only a showing ProgressDialog counts; text() then finds its countdown within the
        // dialog's views.
        return dialog instanceof ProgressDialog && dialog.isShowing() ? text(dialog.getWindow().getDecorView()) : null;
    }

    private static String text(View view) {
        // Accepts a visible TextView whose whole text is digits then "s", such as "30s"; the first
        // match in depth-first order wins.
        if (view instanceof TextView && view.getVisibility() == View.VISIBLE
                && ((TextView) view).getText().toString().matches("\\d+s")) {
            return ((TextView) view).getText().toString();
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            String found = text(((ViewGroup) view).getChildAt(i));
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    @Test
    public void pairButtonSendsTheRemoteTestShowsTheCountdownAndTheReplyEndsIt() throws Exception {
        PairActivity activity = open(kit, 0);
        assertEquals(activity.getString(R.string.LIVE_WIRELESS_PAIRING), activity.activityPairBinding.include.tvTitle.getText().toString());
        TestScheduler clock = new TestScheduler();
        // Installed before the click so the countdown's timer runs on this clock; triggerActions
        // then runs only what is due at time zero without moving it.
        RxJavaPlugins.setComputationSchedulerHandler(scheduler -> clock);
        activity.findViewById(R.id.btn_pair).performClick();
        // The countdown shows while the camera answers; the reply closes it and the screen.
        clock.triggerActions();
        // "30s" is the value shown before any time has passed on the test clock.
        waitFor(() -> "30s".equals(countdown()));
        waitFor(activity::isFinishing);
        assertEquals(activity.getString(R.string.LIVE_WIRELESS_PAIR_SUCCESS), toast());
        assertEquals(null, countdown());
    }

    @Test
    public void eachReplyEndsTheCountdownWithItsMessage() throws Exception {
        // A wired channel is in Wi-Fi mode.
        PairActivity activity = open(shop, 0);
        activity.findViewById(R.id.btn_pair).performClick();
        // This reply comes with no countdown left showing, and the screen stays open.
        waitFor(() -> toast().equals(activity.getString(R.string.LIVE_WIRELESS_PAIR_CANNOT_WITH_WIFI_MODE)));
        assertEquals(null, countdown());
        assertFalse(activity.isFinishing());

        // An offline camera never answers: the recorder reports a time out.
        PairActivity offline = open(kit, 1);
        offline.findViewById(R.id.btn_pair).performClick();
        waitFor(() -> toast().equals("time out"));
        assertEquals(null, countdown());

        // A second request while the recorder waits for a camera finds it busy; the first still pairs.
        PairActivity twice = open(kit, 0);
        twice.findViewById(R.id.btn_pair).performClick();
        twice.findViewById(R.id.btn_pair).performClick();
        // The busy toast comes first, then the first request's success toast and finish.
        waitFor(() -> toast().equals(twice.getString(R.string.LIVE_WIRELESS_PAIR_DEVICE_BUSY)));
        waitFor(twice::isFinishing);
        assertEquals(twice.getString(R.string.LIVE_WIRELESS_PAIR_SUCCESS), toast());

        // No reply at all (the recorder is not logged in): the countdown runs out as a failure.
        TestScheduler clock = new TestScheduler();
        RxJavaPlugins.setComputationSchedulerHandler(scheduler -> clock);
        LiveScreen.disconnect(shop);
        PairActivity silent = open(shop, 2);
        silent.findViewById(R.id.btn_pair).performClick();
        // Ten seconds on the test clock take "30s" to "20s"; 21 more make 31 in all, past the end,
        // which reports failure and leaves the screen open.
        clock.advanceTimeBy(10, TimeUnit.SECONDS);
        waitFor(() -> "20s".equals(countdown()));
        clock.advanceTimeBy(21, TimeUnit.SECONDS);
        waitFor(() -> toast().equals(silent.getString(R.string.LIVE_WIRELESS_PAIR_FAILED)));
        assertEquals(null, countdown());
        assertFalse(silent.isFinishing());
    }

    @Test
    public void theCountdownRunsOnWhileTheAppIsLeftAndItsEndClosesTheDialog() throws Exception {
        TestScheduler clock = new TestScheduler();
        RxJavaPlugins.setComputationSchedulerHandler(scheduler -> clock);
        LiveScreen.disconnect(shop);
        PairActivity activity = open(shop, 2);
        // A positional tap here instead of performClick, so the button is reached through the
        // window's touch handling.
        LiveScreen.tap(activity, activity.findViewById(R.id.btn_pair));
        clock.triggerActions();
        waitFor(() -> "30s".equals(countdown()));
        // The screen is paused and stopped while the clock runs past the end, then brought back;
        // after resume the dialog must be gone and the failure toast shown.
        controller.pause().stop();
        clock.advanceTimeBy(31, TimeUnit.SECONDS);
        controller.restart().resume();
        waitFor(() -> countdown() == null);
        assertEquals(activity.getString(R.string.LIVE_WIRELESS_PAIR_FAILED), toast());
    }
}
