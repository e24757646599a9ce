/*
 * Drives the notifications screen inside MainActivity under Robolectric. alarm() writes alarms to
 * the database and re-inits the repository, and device() saves recorders. The drawer then opens
 * the screen, and the helpers read back the rows the RecyclerViews have laid out after forcing a
 * 1080x1920 layout pass and draining the main looper. The tests cover the three tabs and their
 * unread badges, the channel, day and type filters, marking read, deleting, clearing behind a
 * confirmation dialog, and playing an alarm live through PNotificationService. The static helpers
 * device, idle and layout are shared with the other notification tests.
 */
package com.dallatia.camviewplus.notification;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.os.Parcel;
import android.support.design.widget.TabLayout;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.dallatia.camviewplus.CamViewApplication;
import com.dallatia.camviewplus.MainActivity;
import com.dallatia.camviewplus.R;
import com.dallatia.camviewplus.live.LiveScreen;
import com.dallatia.camviewplus.customwidget.calendar.CalendarView;
import com.dallatia.camviewplus.live.LiveScreen;
import com.dallatia.camviewplus.model.AlarmInfoModel;
import com.dallatia.camviewplus.model.data.AlarmInfoRepostiory;
import com.dallatia.camviewplus.model.data.RSAlarmInfo;
import com.dallatia.camviewplus.model.data.RSDefine;
import com.dallatia.camviewplus.model.data.RSDevice;
import com.dallatia.camviewplus.notification.service.PNotificationService;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;

@RunWith(RobolectricTestRunner.class)
public class NotificationFragmentTest {
    /**
     * Alarm type codes for alarm(). The unread badges in the tests put MOTION and IO alarms on the
     * first tab, INTELLECT on the second and VIDEO_LOSS on the third.
     */
    static final int IO = 0;
    static final int MOTION = 1;
    static final int VIDEO_LOSS = 2;
    static final int INTELLECT = 8;

    private MainActivity activity;
    private View root;

    @Before
    public void setUp() {
        activity = Robolectric.buildActivity(MainActivity.class).setup().get();
    }

    /** Stores a pushed alarm as the push receiver would, and reloads the repository. */
    static AlarmInfoModel alarm(int type, String pushID, String devName, int channel, long time, String day) {
        // The time string takes its seconds from the time value: time 2000 gives 10 + 2000 % 50 =
        // 10, so day(2) + " 10:00:10". Every time used below is a multiple of 50, so all these
        // strings end in 10.
        AlarmInfoModel model = new AlarmInfoModel(null, type, pushID, devName,
                new ArrayList<>(Arrays.asList(channel)), "CH" + (channel + 1), time, day + " 10:00:" + (10 + time % 50), day, false);
        CamViewApplication.getDaoSession().getAlarmInfoModelDao().insert(model);
        // Re-initing after each insert is how a new alarm reaches the repository. The first test
        // relies on this to see a row added while the screen is open.
        AlarmInfoRepostiory.INSTANCE.init(CamViewApplication.getDaoSession());
        return model;
    }

    /** A recorder stored (LiveScreen.store) with the push type and id the server list gives it. */
    static RSDevice device(String name, String address, int port, String password, int pushType, String pushID) {
        RSDevice device = LiveScreen.store(name, address, port, "admin", password);
        device.getModel().setPushType(pushType);
        device.getModel().setPushID(pushID);
        // The push type and id are set after store, so the model is written back for later reads
        // from the database to see them.
        CamViewApplication.getDaoSession().getDeviceModelDao().update(device.getModel());
        return device;
    }

    static void idle() {
        // Runs every task queued on the main looper, so posted UI updates happen before the next
        // assertion.
        shadowOf(Looper.getMainLooper()).idle();
    }

    static void layout(View root) {
        // A fixed, exact measure and layout pass makes the RecyclerViews attach their rows.
        // getChildAt sees only rows laid out this way, and only those that fit within 1920 pixels.
        root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, 1080, 1920);
    }

    /** Opens the Notifications entry of the drawer. */
    private void openNotifications() {
        ListView drawer = activity.findViewById(R.id.drawer_list);
        // Position 2 of the drawer list is the Notifications entry; the view passed is the child
        // at that position.
        drawer.performItemClick(drawer.getChildAt(2), 2, 2);
        idle();
        root = activity.getWindow().getDecorView();
        layout(root);
    }

    private void click(int id) {
        root.findViewById(id).performClick();
        idle();
        layout(root);
    }

    private List<View> rows(int recyclerId) {
        layout(root);
        RecyclerView list = root.findViewById(recyclerId);
        List<View> rows = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) {
            rows.add(list.getChildAt(i));
        }
        return rows;
    }

    /** The device names of the shown alarm rows (the empty view gives no name). */
    private List<String> names() {
        List<String> names = new ArrayList<>();
        for (View row : rows(R.id.notification_recyclerview)) {
            TextView name = row.findViewById(R.id.tv_alarm_devname);
            // The empty view has no tv_alarm_devname, so it is listed as "empty". This lets the
            // tests assert an empty page as a one-element list.
            names.add(name == null ? "empty" : name.getText().toString());
        }
        return names;
    }

    private String unread(int tab) {
        TabLayout tabs = root.findViewById(R.id.tab_layout);
        // The unread badge lives in each tab's custom view; its text is "" once the tab has
        // nothing unread.
        return ((TextView) tabs.getTabAt(tab).getCustomView().findViewById(R.id.tv_tab_unread)).getText().toString();
    }

    private void selectTab(int tab) {
        ((TabLayout) root.findViewById(R.id.tab_layout)).getTabAt(tab).select();
        idle();
    }

    private void childClick(int row, int id) {
        rows(R.id.notification_recyclerview).get(row).findViewById(id).performClick();
        idle();
    }

    private static String day(int dayOfMonth) {
        Calendar c = Calendar.getInstance();
        c.set(Calendar.DAY_OF_MONTH, dayOfMonth);
        // Formats the given day of the current month. Locale.US keeps the digits and separators
        // fixed whatever the device locale.
        return new SimpleDateFormat("yyyy-MM-dd", Locale.US).format(c.getTime());
    }

    /** Taps a day of the shown (current) month on the calendar. */
    private void tapDay(int dayOfMonth) {
        CalendarView calendar = root.findViewById(R.id.calendar);
        Calendar first = Calendar.getInstance();
        first.set(Calendar.DAY_OF_MONTH, 1);
        // The calendar is taken as seven equal bands, a header and then up to six weeks, each with
        // seven columns starting on Sunday. The cell index counts from the first week's Sunday. If
        // the month starts on a Wednesday (DAY_OF_WEEK 4), day 2 gives 3 + 1 = 4: column 4, week
        // row 0, so the tap lands in the second band at x = 4.5w.
        int cell = first.get(Calendar.DAY_OF_WEEK) - 1 + dayOfMonth - 1;
        float w = calendar.getWidth() / 7f;
        float h = calendar.getHeight() / 7f;
        // Only an ACTION_UP is sent, straight to onTouchEvent, at the centre of the cell.
        calendar.onTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, (cell % 7) * w + w / 2, (cell / 7 + 1) * h + h / 2, 0));
        idle();
    }

    @Test
    public void alarmListShowsThreeTabsNewestFirstWithUnreadCountsAndFollowsTheRepository() {
        alarm(MOTION, "SN1", "Shop", 0, 1000, day(1));
        alarm(INTELLECT, "SN1", "Shop", 1, 2000, day(1));
        alarm(MOTION, "SN2", "Home", 0, 3000, day(2));
        alarm(VIDEO_LOSS, "SN2", "Home", 0, 4000, day(2));
        openNotifications();

        assertEquals(3, ((TabLayout) root.findViewById(R.id.tab_layout)).getTabCount());
        // Home's motion alarm (time 3000) comes before Shop's (1000). The INTELLECT and VIDEO_LOSS
        // alarms stay off this tab, which leaves badges of 2, 1 and 1.
        assertEquals(Arrays.asList("Home", "Shop"), names());
        assertEquals(Arrays.asList("2", "1", "1"), Arrays.asList(unread(0), unread(1), unread(2)));
        selectTab(1);
        assertEquals(Arrays.asList("Shop"), names());
        // the type filter offers the AI tab's types
        click(R.id.tv_nav_type);
        assertEquals(activity.getString(R.string.NOTIFICATIONS_PUSH_INTELLECT),
                ((TextView) rows(R.id.alarm_type_list).get(0).findViewById(R.id.tv_record_type)).getText().toString());
        // The second click closes the type list again.
        click(R.id.tv_nav_type);

        selectTab(0);
        alarm(MOTION, "SN3", "Office", 0, 5000, day(3));
        idle();
        // The alarm inserted while the screen is open shows first after idle, and the first badge
        // rises to 3.
        assertEquals(Arrays.asList("Office", "Home", "Shop"), names());
        assertEquals("3", unread(0));

        // Deleting every alarm through the repository must empty the shown list too.
        AlarmInfoRepostiory.INSTANCE.deleteRsAlarmInfoList(new ArrayList<>(AlarmInfoRepostiory.INSTANCE.getList()));
        idle();
        assertEquals(Arrays.asList("empty"), names());
        assertNotNull(rows(R.id.notification_recyclerview).get(0).findViewById(R.id.tv_empty));
    }

    @Test
    public void filtersByChannelDayAndTypeShowTheSelection() {
        RSDevice shop = device("Shop NVR", "192.0.2.10", 9000, "admin123", RSDefine.RSPushType.GCMPush.getValue(), "SN1");
        alarm(MOTION, "SN1", "Shop NVR", 0, 1000, day(1));
        alarm(IO, "SN1", "Shop NVR", 0, 2000, day(2));
        alarm(MOTION, "SN1", "Shop NVR", 2, 3000, day(2));
        alarm(MOTION, "SN2", "Home DVR", 0, 4000, day(2));
        openNotifications();

        click(R.id.tv_nav_channel);
        assertEquals(View.VISIBLE, root.findViewById(R.id.notification_dev_channel_layout).getVisibility());
        // one device: it opens by itself and names the selection
        assertEquals("Shop NVR", ((TextView) root.findViewById(R.id.tv_sel_dev)).getText().toString());
        List<View> tree = rows(R.id.recycler);
        // The tree holds the device's row plus one row per channel. SN2 has no stored device, so
        // Home DVR gets no row.
        assertEquals(1 + shop.getChannelList().size(), tree.size());
        tree.get(1).performClick();
        idle();
        assertEquals("Shop NVR-Entrance", ((TextView) root.findViewById(R.id.tv_sel_dev)).getText().toString());
        // Picking the first channel keeps only SN1's channel-0 alarms, the motion one of day 1 and
        // the IO one of day 2, so two rows show.
        assertEquals(Arrays.asList("Shop NVR", "Shop NVR"), names());
        TextView entrance = rows(R.id.recycler).get(1).findViewById(R.id.tv_channel);
        TextView garage = rows(R.id.recycler).get(3).findViewById(R.id.tv_channel);
        assertEquals(R.drawable.shape_channel_sel_bg, shadowOf(entrance.getBackground()).getCreatedFromResId());
        // Row 3 is the third channel; only the picked row gets the selected background.
        assertEquals(R.drawable.shape_white, shadowOf(garage.getBackground()).getCreatedFromResId());

        click(R.id.tv_nav_day);
        assertEquals(View.VISIBLE, root.findViewById(R.id.notification_calendar_layout).getVisibility());
        assertEquals(View.GONE, root.findViewById(R.id.notification_dev_channel_layout).getVisibility());
        tapDay(2);
        layout(root);
        List<View> shown = rows(R.id.notification_recyclerview);
        // The channel filter still holds when the day is tapped. Of the channel-0 alarms only the
        // IO one is on day 2, so one row shows, its time 2000 giving the "10:00:10" string.
        assertEquals(1, shown.size());
        assertEquals(day(2) + " 10:00:" + (10 + 2000 % 50), ((TextView) shown.get(0).findViewById(R.id.tv_alarm_time)).getText().toString());

        click(R.id.tv_nav_type);
        List<View> types = rows(R.id.alarm_type_list);
        assertEquals(activity.getString(R.string.NOTIFICATIONS_PUSH_MOTION), ((TextView) types.get(1).findViewById(R.id.tv_record_type)).getText().toString());
        types.get(1).performClick();
        idle();
        // Type list row 1 is motion and row 0 is IO. With channel 0 and day 2 still applied,
        // motion leaves nothing, and IO brings back the one row.
        assertEquals(Arrays.asList("empty"), names());
        types.get(0).performClick();
        idle();
        assertEquals(1, names().size());
        TextView ioType = rows(R.id.alarm_type_list).get(0).findViewById(R.id.tv_record_type);
        TextView motionType = rows(R.id.alarm_type_list).get(1).findViewById(R.id.tv_record_type);
        // Choosing IO moves the selected background from motion to IO, so only one type is marked
        // at a time.
        assertEquals(R.drawable.shape_channel_sel_bg, shadowOf(ioType.getBackground()).getCreatedFromResId());
        assertEquals(R.drawable.shape_white, shadowOf(motionType.getBackground()).getCreatedFromResId());
    }

    @Test
    public void marksReadDeletesAndClearsThePageOnlyAfterConfirming() {
        alarm(MOTION, "SN1", "Shop", 0, 1000, day(1));
        alarm(MOTION, "SN1", "Shop", 0, 2000, day(1));
        alarm(IO, "SN2", "Home", 0, 3000, day(1));
        alarm(VIDEO_LOSS, "SN2", "Home", 0, 4000, day(1));
        openNotifications();
        // Both MOTION alarms and the IO alarm are on the first tab and unread.
        assertEquals("3", unread(0));

        // Row 0 is the newest alarm on the tab, Home's IO one. Opening its content marks it read,
        // which hides its dot and lowers the badge to 2.
        childClick(0, R.id.contentview);
        assertEquals("2", unread(0));
        assertEquals(View.INVISIBLE, rows(R.id.notification_recyclerview).get(0).findViewById(R.id.iv_alarm_unread).getVisibility());
        assertEquals(View.VISIBLE, rows(R.id.notification_recyclerview).get(1).findViewById(R.id.iv_alarm_unread).getVisibility());

        click(R.id.tv_nav_all_read);
        // Mark all read clears only the shown tab: the VIDEO_LOSS alarm on the third tab still
        // counts 1.
        assertEquals("", unread(0));
        assertEquals("1", unread(2));

        childClick(1, R.id.iv_alarm_deleted);
        // The delete icon of row 1 removes Shop's alarm at time 2000 at once, with no dialog, and
        // three alarms remain stored.
        assertEquals(Arrays.asList("Home", "Shop"), names());
        assertEquals(3, AlarmInfoRepostiory.INSTANCE.getListSize());

        click(R.id.tv_nav_clear);
        Dialog dialog = ShadowDialog.getLatestDialog();
        LiveScreen.findText(dialog.getWindow().getDecorView(), activity.getString(R.string.NOTIFICATIONS_DELETE_CANCEL)).performClick();
        idle();
        // Cancel closes the dialog and keeps every row.
        assertFalse(dialog.isShowing());
        assertEquals(Arrays.asList("Home", "Shop"), names());

        click(R.id.tv_nav_clear);
        dialog = ShadowDialog.getLatestDialog();
        LiveScreen.findText(dialog.getWindow().getDecorView(), activity.getString(R.string.NOTIFICATIONS_DELETE_CONFORM)).performClick();
        idle();
        assertEquals(Arrays.asList("empty"), names());
        // the abnormal tab's alarm stays
        assertEquals(1, AlarmInfoRepostiory.INSTANCE.getListSize());

        // With the tab already empty, another clear is expected to show the toast text checked
        // below.
        click(R.id.tv_nav_clear);
        assertEquals("此类型目前没有推送,请选择其它类型推送进行删除", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void playingAnAlarmLiveOpensLiveAtTheAlarmsChannel() {
        RSDevice shop = device("Shop NVR", "192.0.2.10", 9000, "admin123", RSDefine.RSPushType.TutkPush.getValue(), "SN1");
        AlarmInfoModel info = alarm(MOTION, "SN1", "Shop", 2, 1000, day(1));
        openNotifications();
        // Tapping the live icon starts PNotificationService. Robolectric only records started
        // services, so the test builds and runs it by hand.
        LiveScreen.tap(activity, rows(R.id.notification_recyclerview).get(0).findViewById(R.id.iv_alarm_live));

        Intent service = shadowOf(activity.getApplication()).getNextStartedService();
        assertEquals(PNotificationService.class.getName(), service.getComponent().getClassName());
        assertEquals(RSDefine.ActionEventType.ProcessPlayAlarmVideo.getValue(), service.getAction());
        // startCommand passes flags 0 and start id 1; the service is expected to answer by
        // starting MainActivity.
        Robolectric.buildService(PNotificationService.class, service).create().startCommand(0, 1);

        // startActivity parcels the extras: Live gets copies of the channels
        Parcel parcel = Parcel.obtain();
        shadowOf(activity.getApplication()).getNextStartedActivity().writeToParcel(parcel, 0);
        // Rewinding to position 0 lets the same parcel be read back into a new Intent.
        parcel.setDataPosition(0);
        Intent play = Intent.CREATOR.createFromParcel(parcel);
        assertEquals(MainActivity.class.getName(), play.getComponent().getClassName());
        assertEquals("Live", play.getStringExtra("playModel"));
        RSAlarmInfo sent = (RSAlarmInfo) play.getSerializableExtra("RSAlarmInfo");
        assertEquals(info.getPrimaryKey(), sent.getAlarmInfoModel().getPrimaryKey());
        assertEquals(Arrays.asList(2), sent.getAlarmInfoModel().getAlarmChannelNO());
        assertTrue(sent.getAlarmInfoModel().getSelected());
        Robolectric.buildActivity(MainActivity.class, play).setup();
        idle();
        // The rebuilt MainActivity is expected to play only channel 2 of the stored device, the
        // alarm's channel.
        assertTrue(shop.getChannelList().get(2).isPreviewPlaying.get());
        assertFalse(shop.getChannelList().get(0).isPreviewPlaying.get());
    }
}
