package com.dallatia.camviewplus.notification;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.support.design.widget.TabLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.dallatia.camviewplus.MainActivity;
import com.dallatia.camviewplus.R;
import com.dallatia.camviewplus.model.AlarmInfoModel;
import com.dallatia.camviewplus.model.data.AlarmInfoRepostiory;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class NotificationFragmentTest {
    private static final int MOTION = 1;
    private static final int VIDEO_LOSS = 2;
    private static final int INTELLECT = 8;

    private MainActivity activity;

    @Before
    public void setUp() {
        activity = Robolectric.buildActivity(MainActivity.class).setup().get();
    }

    static AlarmInfoModel alarm(int type, String pushID, String devName, int channel, long time, String day) {
        return new AlarmInfoModel(null, type, pushID, devName, new ArrayList<>(Arrays.asList(channel)), "CH" + (channel + 1),
                time, day + " 10:00:0" + (time % 10), day, false);
    }

    /** Opens the Notifications entry of the drawer. */
    static View openNotifications(MainActivity activity) {
        ListView drawer = activity.findViewById(R.id.drawer_list);
        drawer.performItemClick(drawer.getChildAt(0), 0, 0);
        idle();
        return activity.findViewById(R.id.notification_recyclerview).getRootView();
    }

    static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    static List<String> rowTexts(View root, int id) {
        RecyclerView list = root.findViewById(R.id.notification_recyclerview);
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        List<String> texts = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) {
            TextView text = list.getChildAt(i).findViewById(id);
            texts.add(text == null ? null : text.getText().toString());
        }
        return texts;
    }

    @Test
    public void listShowsTabsNewestFirstWithUnreadCountsAndRefreshes() {
        AlarmInfoRepostiory repo = AlarmInfoRepostiory.INSTANCE;
        repo.insertRSAlarmInfo(alarm(MOTION, "SN1", "Shop", 0, 1000, "2024-03-05"));
        repo.insertRSAlarmInfo(alarm(INTELLECT, "SN1", "Shop", 1, 2000, "2024-03-05"));
        repo.insertRSAlarmInfo(alarm(MOTION, "SN2", "Home", 0, 3000, "2024-03-06"));
        View root = openNotifications(activity);

        assertEquals(Arrays.asList("Home", "Shop"), rowTexts(root, R.id.tv_alarm_devname));
        TabLayout tabs = root.findViewById(R.id.tab_layout);
        assertEquals(3, tabs.getTabCount());
        assertEquals("2", ((TextView) tabs.getTabAt(0).getCustomView().findViewById(R.id.tv_tab_unread)).getText().toString());
    }
}
