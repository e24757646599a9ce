/*
 * Tests the base station pairing screen, which pairs or unpairs a station recorder's channel after
 * a confirmation dialog. Setup stores and logs in one device and requires it to report itself as a
 * station. open builds the screen for a channel index and the isStationDevicePair flag after
 * destroying any earlier screen, and tearDown resets the RxJava hooks and destroys the last one.
 * The flag picks the mode: false gives the pair title and button, true the unpair button and
 * instructions. Waiting, the toast and the countdown reuse the wireless pairing test's helpers.
 */
package com.dallatia.camviewplus.live.pair;

import static com.dallatia.camviewplus.live.LiveScreen.findText;
import static com.dallatia.camviewplus.live.pair.PairActivityTest.countdown;
import static com.dallatia.camviewplus.live.pair.PairActivityTest.toast;
import static com.dallatia.camviewplus.live.pair.PairActivityTest.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.Button;

import com.dallatia.camviewplus.CamViewApplication;
import com.dallatia.camviewplus.R;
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

import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.TestScheduler;

@RunWith(RobolectricTestRunner.class)
public class PairStationDeviceActivityTest {
    private RSDevice kit;
    private ActivityController<PairStationDeviceActivity> controller;

    @Before
    public void setUp() {
        CamViewApplication.getDaoSession().getDeviceModelDao().insert(new DeviceModel(null, "Kit", "192.0.2.30", 9000, "admin", "kit12345", 0, 0, null));
        DeviceRepostiory.INSTANCE.init(CamViewApplication.getDaoSession());
        kit = DeviceRepostiory.INSTANCE.getList().get(0);
        assertEquals(RSDefine.RSErrorCode.rs_success, kit.login());
        // Every test here relies on the device being a station; a plain recorder fails setup.
        assertTrue(kit.isStationDevice());
    }

    @After
    public void tearDown() {
        RxJavaPlugins.reset();
        // The screen leaves EventBus, which outlives the test.
        controller.pause().stop().destroy();
    }

    private PairStationDeviceActivity open(int channel, boolean paired) {
        if (controller != null) {
            controller.pause().stop().destroy();
        }
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), PairStationDeviceActivity.class)
                .putExtra("devprimaryKey", kit.getModel().getPrimaryKey().longValue())
                .putExtra("chnprimaryKey", kit.getChannelList().get(channel).getModel().getPrimaryKey().longValue())
                .putExtra("isStationDevicePair", paired);
        controller = Robolectric.buildActivity(PairStationDeviceActivity.class, intent).setup();
        return controller.get();
    }

    /** Taps the screen's button, checks the confirmation's message and confirms it. */
    private static void pressAndConfirm(PairStationDeviceActivity activity, int message) {
        activity.findViewById(R.id.btn_pair).performClick();
        // The confirmation is taken as the latest dialog: it must show the given message and close
        // once its confirm button is pressed.
        Dialog dialog = ShadowDialog.getLatestDialog();
        View decor = dialog.getWindow().getDecorView();
        assertTrue(findText(decor, activity.getString(message)) != null);
        findText(decor, activity.getString(R.string.IDS_CONFIRM)).performClick();
        assertFalse(dialog.isShowing());
    }

    @Test
    public void pairingConfirmsThenCountsDownUntilTheRecorderReplies() throws Exception {
        PairStationDeviceActivity activity = open(0, false);
        assertEquals(activity.getString(R.string.BASESTATION_CHANNEL_PAIR), activity.mBinding.include.tvTitle.getText().toString());
        assertEquals(activity.getString(R.string.LIVE_WIRELESS_PAIR), ((Button) activity.findViewById(R.id.btn_pair)).getText().toString());
        TestScheduler clock = new TestScheduler();
        // Set before confirming, so the countdown's "30s" step waits on triggerActions.
        RxJavaPlugins.setComputationSchedulerHandler(scheduler -> clock);
        pressAndConfirm(activity, R.string.BASESTATION_PAIR_MSG);
        clock.triggerActions();
        waitFor(() -> "30s".equals(countdown()));
        waitFor(activity::isFinishing);
        assertEquals(activity.getString(R.string.LIVE_WIRELESS_PAIR_SUCCESS), toast());
        assertEquals(null, countdown());
    }

    @Test
    public void unpairingReportsTheRecorderReply() throws Exception {
        PairStationDeviceActivity activity = open(1, true);
        Button button = activity.findViewById(R.id.btn_pair);
        assertEquals(activity.getString(R.string.BASESTATION_UNPAIR), button.getText().toString());
        pressAndConfirm(activity, R.string.BASESTATION_UNPAIR_INSTRUCTIONS);
        // Unpairing channel 1 reports success and closes the screen.
        waitFor(() -> toast().equals(activity.getString(R.string.BASESTATION_UNPAIR_SUCCESS)));
        assertTrue(activity.isFinishing());

        // A wired channel has no pairing to undo: the screen stays.
        PairStationDeviceActivity wired = open(2, true);
        pressAndConfirm(wired, R.string.BASESTATION_UNPAIR_INSTRUCTIONS);
        // The failure toast leaves the screen open.
        waitFor(() -> toast().equals(wired.getString(R.string.BASESTATION_UNPAIR_FAILED)));
        assertFalse(wired.isFinishing());
    }
}
