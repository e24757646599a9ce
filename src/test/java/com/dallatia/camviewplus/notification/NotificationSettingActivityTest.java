/*
 * Tests the push settings screen, reached as a user does from the notification screen's toolbar,
 * where each stored device has a row with a push switch. flip simulates the user's toggle and
 * returns the service intent it caused. runService runs PushRegisterIntentService on the test
 * thread, and checked reads the switch back, so each step can be asserted in order. One test
 * checks that a recorder push state persists on the recorder across a new login. The other checks
 * platform registration per token, plus the warnings for a device lacking a token or a push id.
 */
package com.dallatia.camviewplus.notification;

import static com.dallatia.camviewplus.notification.NotificationFragmentTest.device;
import static com.dallatia.camviewplus.notification.NotificationFragmentTest.idle;
import static com.dallatia.camviewplus.notification.NotificationFragmentTest.layout;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.SwitchCompat;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.dallatia.camviewplus.MainActivity;
import com.dallatia.camviewplus.R;
import com.dallatia.camviewplus.live.LiveScreen;
import com.dallatia.camviewplus.model.data.RSDefine;
import com.dallatia.camviewplus.model.data.RSDevice;
import com.dallatia.camviewplus.notification.service.PushRegisterIntentService;
import com.dallatia.pushplatform.PushPlatform;
import com.google.firebase.iid.FirebaseInstanceId;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class NotificationSettingActivityTest {

    /** Opens the settings screen from the notification screen's toolbar, as the user does. */
    static Activity openSettings() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        ListView drawer = main.findViewById(R.id.drawer_list);
        drawer.performItemClick(drawer.getChildAt(2), 2, 2);
        idle();
        main.findViewById(R.id.iv_title_next).performClick();
        // Robolectric records the started activity instead of launching it, so the settings screen
        // is built from that intent.
        Intent intent = shadowOf(main.getApplication()).getNextStartedActivity();
        assertEquals(NotificationSettingActivity.class.getName(), intent.getComponent().getClassName());
        Activity settings = Robolectric.buildActivity(NotificationSettingActivity.class, intent).setup().get();
        // the view model listens to the bus from an io thread
        sleep(300);
        idle();
        layout(settings.getWindow().getDecorView());
        return settings;
    }

    static void sleep(long ms) {
        try {
            Thread.sleep(ms);
        } catch (InterruptedException e) {
            // An interrupt fails the test as an AssertionError, so callers need no throws clause.
            throw new AssertionError(e);
        }
    }

    static View row(Activity settings, int index) {
        layout(settings.getWindow().getDecorView());
        RecyclerView list = settings.findViewById(R.id.alarmsetting_recycler);
        // The index is the position among laid-out children, which matches the row position while
        // every row fits on screen.
        return list.getChildAt(index);
    }

    /** The user flips the row's switch; returns the intent the switch sent to the push service, if any. */
    static Intent flip(Activity settings, int index) {
        SwitchCompat sw = row(settings, index).findViewById(R.id.alarm_setting_switch);
        // A touch-down reaches the switch before its state is flipped, so the change comes as it
        // would from a finger rather than from a bare setChecked.
        sw.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 1, 1, 0));
        sw.setChecked(!sw.isChecked());
        idle();
        // Returns null when the flip started no service.
        return shadowOf(settings.getApplication()).getNextStartedService();
    }

    static void runService(Intent intent) {
        assertEquals(PushRegisterIntentService.class.getName(), intent.getComponent().getClassName());
        // handleIntent runs the IntentService's work on this thread, so its result is in place
        // after the idle.
        Robolectric.buildIntentService(PushRegisterIntentService.class, intent).create().handleIntent();
        idle();
    }

    static boolean checked(Activity settings, int index) {
        idle();
        return ((SwitchCompat) row(settings, index).findViewById(R.id.alarm_setting_switch)).isChecked();
    }

    @Test
    public void recorderPushSwitchRegistersTheTokenWithTheRecorderAndShowsTheStateReadBack() {
        RSDevice shop = device("Shop NVR", "192.0.2.10", 9000, "admin123", RSDefine.RSPushType.TutkPush.getValue(), "SN1");
        Activity settings = openSettings();
        assertEquals("Shop NVR", ((TextView) row(settings, 0).findViewById(R.id.tv_alarmsetting_devicename)).getText().toString());
        boolean before = checked(settings, 0);

        Intent push = flip(settings, 0);
        assertEquals(RSDefine.ActionEventType.ProcessDevicePush.getValue(), push.getAction());
        // open carries the new state: 1 when the switch was off before, 0 when it was on.
        assertEquals(before ? 0 : 1, push.getIntExtra("open", -1));
        runService(push);
        Dialog progress = ShadowDialog.getLatestDialog();
        assertTrue(progress.isShowing());
        assertNotNull(LiveScreen.findText(progress.getWindow().getDecorView(), settings.getString(R.string.NOTIFICATIONS_PUSH_SUCCEED)));
        // The switch ends opposite to its starting state, showing the state read back after the
        // service ran.
        assertEquals(!before, checked(settings, 0));

        // the recorder keeps it: after logging in again a new settings screen shows the same state
        LiveScreen.disconnect(shop);
        shop.login();
        assertEquals(!before, checked(openSettings(), 0));

        // Flipping again on the first screen turns the switch back to its starting state.
        runService(flip(settings, 0));
        assertEquals(before, checked(settings, 0));
    }

    @Test
    public void platformPushSwitchRegistersOnThePushPlatformAndTokenlessTypesOnlyWarn() {
        device("Office", "192.0.2.10", 9000, "admin123", RSDefine.RSPushType.DallaTiaPush.getValue(), "SN7");
        device("Cabin", "192.0.2.10", 9000, "admin123", RSDefine.RSPushType.BaiDuPush.getValue(), "SN8");
        device("Barn", "192.0.2.10", 9000, "admin123", RSDefine.RSPushType.GCMPush.getValue(), "");
        Activity settings = openSettings();
        String token = FirebaseInstanceId.getInstance().getToken();

        runService(flip(settings, 0));
        assertTrue(checked(settings, 0));
        // Registration on the platform is keyed by the Firebase token and the device's push id. A
        // query finds it after switching on and returns null after switching off.
        assertNotNull(PushPlatform.getInstance().query(token, "SN7"));
        runService(flip(settings, 0));
        assertEquals(false, checked(settings, 0));
        assertNull(PushPlatform.getInstance().query(token, "SN7"));

        // no Baidu token yet, and a GCM device without push id: a toast, nothing is sent
        assertNull(flip(settings, 1));
        // The short wait and the idle let any queued toast be shown before it is read.
        sleep(100);
        idle();
        assertEquals(settings.getString(R.string.NOTIFICATIONS_PUSH_BAIDU_INIT_ERROR), ShadowToast.getTextOfLatestToast());
        assertNull(flip(settings, 2));
        sleep(100);
        idle();
        assertEquals(settings.getString(R.string.NOTIFICATIONS_PUSH_GCM_INIT_ERROR), ShadowToast.getTextOfLatestToast());
    }
}
