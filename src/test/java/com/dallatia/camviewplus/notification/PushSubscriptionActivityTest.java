/*
 * Tests the per-device alarm subscription screens opened from a settings row's alarm-type icon:
 * PushSubscriptionActivity, filled from the recorder, and NotificationSubscriptionActivity, filled
 * from the push platform. openSubscription builds whichever screen the icon started and waits for
 * its rows. tree renders each laid-out row as "name:checked" over three levels, and save presses
 * the title button and waits for a toast. The tests cover check boxes cascading through the
 * levels, saving and re-reading, delivery of the io result on the main thread, a device no longer
 * held, an older mask-based recorder, and a dropped or offline session.
 */
package com.dallatia.camviewplus.notification;

import static com.dallatia.camviewplus.notification.NotificationFragmentTest.device;
import static com.dallatia.camviewplus.notification.NotificationFragmentTest.idle;
import static com.dallatia.camviewplus.notification.NotificationFragmentTest.layout;
import static com.dallatia.camviewplus.notification.NotificationSettingActivityTest.openSettings;
import static com.dallatia.camviewplus.notification.NotificationSettingActivityTest.row;
import static com.dallatia.camviewplus.notification.NotificationSettingActivityTest.sleep;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import com.dallatia.camviewplus.R;
import com.dallatia.camviewplus.live.LiveScreen;
import com.dallatia.camviewplus.model.data.RSDefine;
import com.dallatia.pushplatform.PushPlatform;
import com.google.firebase.iid.FirebaseInstanceId;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.TestScheduler;

@RunWith(RobolectricTestRunner.class)
public class PushSubscriptionActivityTest {

    /** Taps the row's alarm-type icon on the settings screen and opens the screen it starts. */
    static Activity openSubscription(Activity settings, int index) {
        row(settings, index).findViewById(R.id.iv_alarm_type_setting).performClick();
        Intent intent = shadowOf(settings.getApplication()).getNextStartedActivity();
        // The icon starts one of two screens, so the class is picked from the started intent's
        // component and one helper opens either.
        Class<? extends Activity> screen = PushSubscriptionActivity.class.getName().equals(intent.getComponent().getClassName())
                ? PushSubscriptionActivity.class : NotificationSubscriptionActivity.class;
        Activity activity = Robolectric.buildActivity(screen, intent).setup().get();
        waitForRows(activity);
        return activity;
    }

    /** The tree is read from the recorder on an io thread. */
    static void waitForRows(Activity activity) {
        // Polls at most 40 times, 50 ms apart (about two seconds), until the list has children. It
        // lays out each time, since rows only attach on layout.
        for (int i = 0; i < 40 && list(activity).getChildCount() == 0; i++) {
            sleep(50);
            idle();
            layout(activity.getWindow().getDecorView());
        }
    }

    static RecyclerView list(Activity activity) {
        RecyclerView list = activity.findViewById(R.id.pushsubscription_recycer);
        // The two screens name their lists differently, so a null from the first id falls back to
        // the second.
        return list != null ? list : activity.findViewById(R.id.notificationtypesetting_recycer);
    }

    static View item(Activity activity, int index) {
        layout(activity.getWindow().getDecorView());
        return list(activity).getChildAt(index);
    }

    static void click(Activity activity, int index, int id) {
        item(activity, index).findViewById(id).performClick();
        idle();
    }

    /** Each shown row as "name:checked". */
    static List<String> tree(Activity activity) {
        layout(activity.getWindow().getDecorView());
        List<String> rows = new ArrayList<>();
        for (int i = 0; i < list(activity).getChildCount(); i++) {
            View row = list(activity).getChildAt(i);
            TextView name = row.findViewById(R.id.tv_level0_name);
            CheckBox check = row.findViewById(R.id.cb_level0_check);
            // Each row is looked up level by level. Level 0 holds alarm types, level 1 the
            // channels or groups under them, and level 2 the channels under a group.
            if (name == null) {
                name = row.findViewById(R.id.tv_level1_name);
                check = row.findViewById(R.id.cb_level1_check);
            }
            if (name == null) {
                name = row.findViewById(R.id.tv_level2_name);
                check = row.findViewById(R.id.cb_level2_check);
            }
            rows.add(name.getText() + ":" + check.isChecked());
        }
        return rows;
    }

    private static void save(Activity activity) {
        activity.findViewById(R.id.tv_title_next).performClick();
        // The wait ends at any toast already recorded, so a test that saves after an earlier toast
        // resets ShadowToast first, as the offline test does.
        for (int i = 0; i < 40 && ShadowToast.getTextOfLatestToast() == null; i++) {
            sleep(50);
            idle();
        }
    }

    @Test
    public void recorderSubscriptionTreeCascadesAndIsSavedToTheRecorder() {
        device("Shop NVR", "192.0.2.10", 9000, "admin123", RSDefine.RSPushType.TutkPush.getValue(), "SN1");
        Activity settings = openSettings();
        Activity push = openSubscription(settings, 0);
        // Five alarm types show at level 0, collapsed.
        assertEquals(Arrays.asList("Motion detection:true", "Alarm input:false", "Video loss:true", "Hard disk:true",
                "Face recognition:true"), tree(push));

        click(push, 1, R.id.cl_level0_parent);
        // Expanding row 1 inserts its three channels as rows 2 to 4, all unchecked.
        assertEquals(Arrays.asList("Alarm input:false", "Entrance:false", "Yard:false", "Garage:false"), tree(push).subList(1, 5));
        click(push, 1, R.id.cb_level0_check);
        // Checking the type checks every channel under it.
        assertEquals(Arrays.asList("Alarm input:true", "Entrance:true", "Yard:true", "Garage:true"), tree(push).subList(1, 5));
        click(push, 3, R.id.cb_level1_check);
        click(push, 2, R.id.cb_level1_check);
        // Unchecking Yard and then Entrance leaves the type checked while Garage still is.
        assertEquals(Arrays.asList("Alarm input:true", "Entrance:false", "Yard:false", "Garage:true"), tree(push).subList(1, 5));

        // face group "Staff": its channels are the third level
        click(push, 7, R.id.cl_level0_parent);
        // Row 7 is Face recognition once Alarm input's three channels sit above it. Row 8 is then
        // Staff, and expanding it puts its channels at rows 9 to 11.
        click(push, 8, R.id.cl_level1_parent);
        assertEquals(Arrays.asList("Face recognition:true", "Staff:true", "Entrance:true", "Yard:false", "Garage:false"), tree(push).subList(7, 12));
        click(push, 9, R.id.cb_level2_check);
        // Unchecking Entrance, Staff's only checked channel, unchecks Staff and in turn Face
        // recognition.
        assertEquals(Arrays.asList("Face recognition:false", "Staff:false", "Entrance:false"), tree(push).subList(7, 10));

        save(push);
        assertEquals(push.getString(R.string.NOTIFICATIONS_PUSH_SUCCEED), ShadowToast.getTextOfLatestToast());
        Activity again = openSubscription(settings, 0);
        assertEquals(Arrays.asList("Motion detection:true", "Alarm input:true", "Video loss:true", "Hard disk:true",
                "Face recognition:false"), tree(again));
        click(again, 1, R.id.cl_level0_parent);
        // Both the type-level changes and Alarm input's per-channel choice were saved; Garage
        // alone stays checked.
        assertEquals(Arrays.asList("Entrance:false", "Yard:false", "Garage:true"), tree(again).subList(2, 5));
    }

    @Test
    public void theTreeIsTakenOnTheMainThreadAndADeviceNoLongerHeldShowsAnEmptyTree() {
        // A TestScheduler stands in for io so that the tree read runs only when triggerActions is
        // called. Errors go to a list instead of the default handler.
        TestScheduler io = new TestScheduler();
        List<Throwable> crashes = new ArrayList<>();
        RxJavaPlugins.setIoSchedulerHandler(scheduler -> io);
        RxJavaPlugins.setErrorHandler(crashes::add); // where Android ends the app
        try {
            device("Shop NVR", "192.0.2.10", 9000, "admin123", RSDefine.RSPushType.TutkPush.getValue(), "SN1");
            Activity settings = openSettings();
            LiveScreen.tap(settings, row(settings, 0).findViewById(R.id.iv_alarm_type_setting));
            Activity push = Robolectric.buildActivity(PushSubscriptionActivity.class,
                    shadowOf(settings.getApplication()).getNextStartedActivity()).setup().get();
            io.triggerActions(); // the recorder's tree is read
            assertEquals(0, list(push).getAdapter().getItemCount()); // the shown list is not changed there
            // The result reaches the list only once the main looper runs.
            idle();
            assertEquals(5, tree(push).size());

            // No device has primary key 99 here, so the screen must show an empty tree and report
            // no error to the handler.
            Activity gone = Robolectric.buildActivity(PushSubscriptionActivity.class,
                    new Intent().putExtra("primaryKey", 99L)).setup().get();
            io.triggerActions();
            idle();
            assertEquals(0, list(gone).getAdapter().getItemCount());
            assertEquals(Arrays.asList(), crashes);
        } finally {
            // Resetting in finally restores the default schedulers and error handler for other
            // tests.
            RxJavaPlugins.reset();
        }
    }

    @Test
    public void platformSubscriptionIsKeptPerTokenOnThePushPlatform() {
        device("Office", "192.0.2.10", 9000, "admin123", RSDefine.RSPushType.DallaTiaPush.getValue(), "SN9");
        // The device is registered on the platform first, so its subscription screen starts from
        // that registration.
        PushPlatform.getInstance().register(FirebaseInstanceId.getInstance().getToken(), "SN9", true);
        Activity settings = openSettings();
        Activity types = openSubscription(settings, 0);
        assertEquals(NotificationSubscriptionActivity.class, types.getClass());
        assertEquals("Alarm input:false", tree(types).get(0));
        // Checking row 1, Motion detection, and saving leaves the platform holding just the motion
        // type for this token and push id.
        click(types, 1, R.id.cb_level0_check);
        save(types);
        assertEquals(types.getString(R.string.NOTIFICATIONS_PUSH_SUCCEED), ShadowToast.getTextOfLatestToast());
        assertEquals(Arrays.asList(RSDefine.RSAlarmType.INTF_MOTION_ALARM_E.getValue()),
                PushPlatform.getInstance().query(FirebaseInstanceId.getInstance().getToken(), "SN9"));
        assertEquals(Arrays.asList("Alarm input:false", "Motion detection:true"), tree(openSubscription(settings, 0)).subList(0, 2));
    }

    @Test
    public void maskRecorderOfflineDeviceAndLostRecorderTakeTheirBranches() {
        // older recorder: bit masks, no ControlBit2 in its login response (switch off)
        device("Home DVR", "CHA1234567890ABCDE", 0, "secret", RSDefine.RSPushType.TutkPush.getValue(), "SN2");
        com.dallatia.camviewplus.model.data.RSDevice yard = device("Shop NVR", "192.0.2.10", 9000, "admin123",
                RSDefine.RSPushType.TutkPush.getValue(), "SN1");
        Activity settings = openSettings();
        assertEquals(false, NotificationSettingActivityTest.checked(settings, 0));
        Activity mask = openSubscription(settings, 0);
        assertEquals(Arrays.asList("Motion detection:true", "Alarm input:false", "Hard disk:true"), tree(mask));
        // Expanding Alarm input and checking its first channel is enough for the type to read as
        // checked after reopening.
        click(mask, 1, R.id.cl_level0_parent);
        click(mask, 2, R.id.cb_level1_check);
        save(mask);
        assertEquals(mask.getString(R.string.NOTIFICATIONS_PUSH_SUCCEED), ShadowToast.getTextOfLatestToast());
        assertEquals(Arrays.asList("Motion detection:true", "Alarm input:true", "Hard disk:true"), tree(openSubscription(settings, 0)));

        // the recorder drops the session: saving fails and says so; once the app knows, it says offline
        Activity push = openSubscription(settings, 1);
        // The session is ended through the SDK directly, so the app's device still looks
        // connected, and the save reaches the recorder and fails.
        com.dallatia.sdkwrapper.functions.JniHandler.rs_device_logout(yard.getmConnection().getDevice_id());
        // The reset makes save's wait see the failure toast rather than the earlier success one.
        ShadowToast.reset();
        save(push);
        assertEquals(push.getString(R.string.NOTIFICATIONS_PUSH_FAILED), ShadowToast.getTextOfLatestToast());
        LiveScreen.disconnect(yard);
        // Now that the app knows the device is offline, the offline toast is checked right after
        // the click, with no wait.
        push.findViewById(R.id.tv_title_next).performClick();
        assertEquals(push.getString(R.string.LIVE_ALERT_NEWDEVICE_DEVICE_OFFLINE), ShadowToast.getTextOfLatestToast());
        // an offline device opens no subscription screen
        row(settings, 1).findViewById(R.id.iv_alarm_type_setting).performClick();
        assertEquals(null, shadowOf(settings.getApplication()).getNextStartedActivity());
    }
}
