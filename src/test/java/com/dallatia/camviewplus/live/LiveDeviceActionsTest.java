/*
 * Drives actions on device rows in the live list. The recorder is reached through JniHandler,
 * whose login response JSON is read back to see what the app sent. The tests cover renaming by
 * long press, the one-key alarm and alarm-out switches, opening manual alarm settings, and a drag
 * that starts on the alarm switch. Results that arrive asynchronously are waited for with
 * LiveScreen.await until the recorder state and the device's observable fields agree.
 */
package com.dallatia.camviewplus.live;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.EditText;

import com.dallatia.camviewplus.CamViewApplication;
import com.dallatia.camviewplus.R;
import com.dallatia.camviewplus.functions.AlarmSettings;
import com.dallatia.camviewplus.model.data.RSChannel;
import com.dallatia.camviewplus.model.data.RSDevice;
import com.dallatia.camviewplus.utils.LanguageUtils;
import com.dallatia.sdkwrapper.functions.JniHandler;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class LiveDeviceActionsTest {

    /**
     * A 1000 ms press on the device row opens the rename dialog. The field is found by its current
     * text "Shop NVR", so the helper works only while the device still has that name. The second
     * call in the test depends on the refused rename leaving it unchanged.
     */
    private static void rename(LiveScreen screen, String name) {
        LiveScreen.press(screen.main, screen.row(0).findViewById(R.id.rl_device), 1000);
        Dialog dialog = ShadowDialog.getLatestDialog();
        ((EditText) LiveScreen.findText(dialog.getWindow().getDecorView(), "Shop NVR")).setText(name);
        LiveScreen.tap(dialog, LiveScreen.findText(dialog.getWindow().getDecorView(), screen.main.getString(R.string.LIVE_ALERT_NEWGROUP_CONFIRM)));
    }

    @Test
    public void renameRefusesAnInvalidNameAndSendsAValidOne() throws Exception {
        RSDevice shop = LiveScreen.shopNvr();
        LiveScreen screen = new LiveScreen();
        long id = shop.getmConnection().getDevice_id();

        // The name as the recorder reports it before any rename, used to prove that the refused
        // rename sent nothing.
        String before = new JSONObject(JniHandler.rs_get_login_rsp(id)).getString("DeviceName");
        // The "|" makes the name invalid, so the app shows LIVE_INVALID_INPUT and leaves the
        // recorder untouched.
        rename(screen, "Shop|NVR");
        assertEquals(screen.main.getString(R.string.LIVE_INVALID_INPUT), ShadowToast.getTextOfLatestToast());
        assertEquals(before, new JSONObject(JniHandler.rs_get_login_rsp(id)).getString("DeviceName"));

        rename(screen, "Front Shop");
        LiveScreen.await(() -> "Front Shop".equals(shop.deviceNameObservable.get()));
        // The recorder holds the name Base64-encoded through LanguageUtils, so the expected value
        // is encoded the same way before it is compared.
        assertEquals(LanguageUtils.Base64Encode("Front Shop"), new JSONObject(JniHandler.rs_get_login_rsp(id)).getString("DeviceName"));
        assertEquals("Front Shop", ((android.widget.TextView) screen.row(0).findViewById(R.id.tv_device)).getText().toString());
        // stored: the row read again from the database
        CamViewApplication.getDaoSession().getDeviceModelDao().detachAll();
        assertEquals("Front Shop", CamViewApplication.getDaoSession().getDeviceModelDao().load(shop.getModel().getPrimaryKey()).getDevName());
    }

    @Test
    public void alarmSwitchesReachTheRecorderAndManualAlarmOpensItsScreen() throws Exception {
        RSDevice shop = LiveScreen.shopNvr();
        LiveScreen screen = new LiveScreen();
        long id = shop.getmConnection().getDevice_id();

        // The one-key alarm switch on the device row must set AKeyAlarm to 1 in the login response
        // and then set mAlarmSwitch.
        screen.tap(screen.row(0).findViewById(R.id.alarm_switch));
        LiveScreen.await(() -> akeyAlarm(id) == 1);
        LiveScreen.await(shop.mAlarmSwitch::get);

        RSChannel entrance = shop.getChannelList().get(0);
        // Row 1 is Entrance, the first channel under the expanded device. As the test pairs them,
        // IoAlarmState 0 goes with isAlarmOut true and 2 goes with false.
        screen.tap(screen.row(1).findViewById(R.id.alarm_out_switch));
        LiveScreen.await(() -> ioAlarmState(id) == 0);
        LiveScreen.await(entrance.isAlarmOut::get);
        screen.tap(screen.row(1).findViewById(R.id.alarm_out_switch));
        LiveScreen.await(() -> ioAlarmState(id) == 2);
        LiveScreen.await(() -> !entrance.isAlarmOut.get());

        screen.row(0).findViewById(R.id.iv_manual_alarm).performClick();
        // The manual-alarm icon must start ManualAlarmSettingActivity carrying the device's
        // primary key under DEVICE_KEY, with -1 read back when the extra is absent.
        Intent started = shadowOf(screen.main).getNextStartedActivity();
        assertEquals(ManualAlarmSettingActivity.class.getName(), started.getComponent().getClassName());
        assertEquals((long) shop.getModel().getPrimaryKey(), started.getLongExtra("DEVICE_KEY", -1));
    }

    @Test
    public void aTouchThatScrollsTheListLeavesTheAlarmSwitchToTheRecorder() {
        RSDevice shop = LiveScreen.shopNvr();
        LiveScreen screen = new LiveScreen();
        // the finger lands on the switch and scrolls the list: the switch does not toggle
        LiveScreen.drag(screen.main, screen.row(0).findViewById(R.id.alarm_switch), 50, 300);
        // another phone switches the one-key alarm over; the app reads it at the next login
        boolean on = !shop.mAlarmSwitch.get();
        // blockingSubscribe waits for the switch change to finish before login reads the state
        // back.
        AlarmSettings.setAlarmSwitch(shop, on).blockingSubscribe();
        shop.login();
        LiveScreen.idle();
        // The switch must show the value read at login, so the drag did not toggle it.
        assertEquals(on, ((CompoundButton) screen.row(0).findViewById(R.id.alarm_switch)).isChecked());
        // No dialog shown during the test may ask to switch in the direction of on, so the drag
        // never started the switch's own confirmation.
        for (Dialog dialog : ShadowDialog.getShownDialogs()) {
            assertFalse(LiveOpensTest.hasText(dialog, screen.main.getString(on ? R.string.LIVE_OPEN_ALARM_SWITCH : R.string.LIVE_CLOSE_ALARM_SWITCH)));
        }
    }

    /**
     * Parse failures are rethrown as AssertionError, so the await lambdas need no
     * checked-exception handling.
     */
    private static int akeyAlarm(long id) {
        try {
            return new JSONObject(JniHandler.rs_get_login_rsp(id)).getInt("AKeyAlarm");
        } catch (org.json.JSONException e) {
            throw new AssertionError(e);
        }
    }

    private static int ioAlarmState(long id) {
        try {
            // The first ChnInfo entry is the first channel, Entrance, whose alarm-out switch is
            // toggled in the test.
            return new JSONObject(JniHandler.rs_get_login_rsp(id)).getJSONArray("ChnInfo").getJSONObject(0).getInt("IoAlarmState");
        } catch (org.json.JSONException e) {
            throw new AssertionError(e);
        }
    }
}
