/*
 * Runs a whole alarm-to-playback path in a Robolectric environment. The test stores and logs in a
 * recorder, stores one IO alarm for it, and opens the notification list from the main drawer. It
 * taps the first row's playback icon and expects a service intent, then runs that service by hand
 * and opens the activity it starts. It then waits until the selected pane plays and checks the
 * channel, start time and record type. The inherited controller field receives the opened screen,
 * so the shared @After step tears it down.
 */
package com.dallatia.camviewplus.playback;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ListView;

import com.dallatia.camviewplus.CamViewApplication;
import com.dallatia.camviewplus.MainActivity;
import com.dallatia.camviewplus.R;
import com.dallatia.camviewplus.model.AlarmInfoModel;
import com.dallatia.camviewplus.model.DeviceModel;
import com.dallatia.camviewplus.model.data.AlarmInfoRepostiory;
import com.dallatia.camviewplus.model.data.DeviceRepostiory;
import com.dallatia.camviewplus.model.data.RSDefine;
import com.dallatia.camviewplus.notification.service.PNotificationService;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Arrays;

/** The notification screen's playback icon opens remote playback at the alarm (play type 17). */
@RunWith(RobolectricTestRunner.class)
public class AlarmPlaybackTest extends PlaybackScreen {

    @Test
    public void playingAnAlarmAsPlaybackOpensRemotePlayAtTheAlarmsChannelAndTime() {
        // The device goes straight into the DAO, so the repository's init on the next line is what
        // loads it into the list that is read back at index 0.
        CamViewApplication.getDaoSession().getDeviceModelDao().insert(new DeviceModel(null, "Shop NVR", "192.0.2.10", 9000,
                "admin", "admin123", RSDefine.RSPushType.TutkPush.getValue(), 1, "SN1"));
        DeviceRepostiory.INSTANCE.init(CamViewApplication.getDaoSession());
        // A successful login is required here; the alarm's handover refers to this connected
        // device through its serial "SN1".
        assertEquals(RSDefine.RSErrorCode.rs_success, DeviceRepostiory.INSTANCE.getList().get(0).login());
        // The alarm lists channel 0 only and is stamped 23:00, which is the time playback is later
        // searched from.
        CamViewApplication.getDaoSession().getAlarmInfoModelDao().insert(new AlarmInfoModel(null, RSDefine.RSAlarmType.INTF_IO_ALARM_E.getValue(),
                "SN1", "Shop NVR", new ArrayList<>(Arrays.asList(0)), "Entrance", 1000, "2024-03-05 23:00:00", "2024-03-05", false));
        AlarmInfoRepostiory.INSTANCE.init(CamViewApplication.getDaoSession());

        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        ListView drawer = main.findViewById(R.id.drawer_list);
        // Drawer position 2 has to bring up the screen that holds notification_recyclerview;
        // otherwise the lookup below finds no view.
        drawer.performItemClick(drawer.getChildAt(2), 2, 2);
        idle();
        View root = main.getWindow().getDecorView();
        // A fixed 1080x1920 measure and layout makes the RecyclerView bind its rows; without it,
        // getChildAt(0) would be null.
        root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, 1080, 1920);
        ((RecyclerView) root.findViewById(R.id.notification_recyclerview)).getChildAt(0).findViewById(R.id.iv_alarm_playback).performClick();
        idle();

        // The playback icon starts a service rather than an activity, and its "playModel" extra
        // selects remote playback.
        Intent service = shadowOf(main.getApplication()).getNextStartedService();
        assertEquals("remote_playback", service.getStringExtra("playModel"));
        // Robolectric does not run started services by itself, so the test creates this one and
        // calls startCommand with flags 0 and start id 1; that is what starts RemotePlayActivity.
        Robolectric.buildService(PNotificationService.class, service).create().startCommand(0, 1);
        Intent play = shadowOf(main.getApplication()).getNextStartedActivity();
        assertEquals(RemotePlayActivity.class.getName(), play.getComponent().getClassName());

        // The screen is stored in the inherited field so that close() pauses, stops and destroys
        // it after the test.
        controller = open(play);
        RemotePlayBackFragment fragment = fragment(controller.get());
        VideoViewModel pane = fragment.mRemotePlayBackViewModel.mVideoViewModel.get();
        // the IO alarm of 23:00 plays the channel's next IO recording, from 23:50
        waitFor(() -> pane.isPlaying.get());
        assertEquals("Entrance", pane.getmRemotePlaybackInfo().getmChannel().getModel().getChannelName());
        assertEquals("2024-03-05 23:50:00", pane.playTime.get());
        // Record type 8 is the IO recording kind picked for an IO alarm; the fragment test's
        // handover case expects the same value.
        assertEquals(8, pane.getmRemotePlaybackInfo().getmRecordType());
    }
}
