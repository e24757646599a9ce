/*
 * Receives a play-alarm-video command and opens either the live screen or remote playback for the
 * alarm. onStartCommand checks the action, then branches on the play-model extra. Both paths
 * resolve the alarm's channels through alarmChannels, which matches the alarm's push id against
 * every stored device. The playback path hands its data over as a sticky EventBus event posted
 * before RemotePlayActivity starts, and the live path passes it as extras to MainActivity.
 */
package com.dallatia.camviewplus.notification.service;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

import com.dallatia.camviewplus.MainActivity;
import com.dallatia.camviewplus.model.AlarmInfoModel;
import com.dallatia.camviewplus.model.data.DeviceRepostiory;
import com.dallatia.camviewplus.model.data.RSAlarmInfo;
import com.dallatia.camviewplus.model.data.RSChannel;
import com.dallatia.camviewplus.model.data.RSDefine;
import com.dallatia.camviewplus.model.data.RSDevice;
import com.dallatia.camviewplus.playback.PlaybackEvent;
import com.dallatia.camviewplus.playback.PlaybackTime;
import com.dallatia.camviewplus.playback.RemotePlayActivity;

import org.greenrobot.eventbus.EventBus;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;

/**
 * Plays an alarm's video: "Live" brings MainActivity to the Live screen playing the alarm's
 * channels, "remote_playback" opens remote playback (play type 17) at the alarm's channels and time.
 */
public class PNotificationService extends Service {

    /**
     * Extra keys read from the incoming intent, and EXTRA_PLAY_MODEL and EXTRA_ALARM_INFO are also
     * forwarded to MainActivity.
     */
    public static final String EXTRA_ALARM_INFO = "RSAlarmInfo";
    public static final String EXTRA_PLAY_MODEL = "playModel";
    public static final String PLAY_LIVE = "Live";
    public static final String PLAY_REMOTE_PLAYBACK = "remote_playback";
    /** Remote playback of given channels from a given time (RemotePlayViewModel play type). */
    public static final int PLAY_TYPE_ALARM = 17;

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        // A null intent or any other action does nothing except stop the service.
        if (intent != null && RSDefine.ActionEventType.ProcessPlayAlarmVideo.getValue().equals(intent.getAction())) {
            RSAlarmInfo alarmInfo = (RSAlarmInfo) intent.getSerializableExtra(EXTRA_ALARM_INFO);
            String playModel = intent.getStringExtra(EXTRA_PLAY_MODEL);
            // Only "remote_playback" selects playback; any other play model, null included, goes
            // to the live screen when alarm info is present.
            if (alarmInfo != null && PLAY_REMOTE_PLAYBACK.equals(playModel)) {
                playBack(alarmInfo.getAlarmInfoModel());
            } else if (alarmInfo != null) {
                Intent play = new Intent(this, MainActivity.class);
                play.putExtra(EXTRA_PLAY_MODEL, playModel);
                play.putExtra(EXTRA_ALARM_INFO, alarmInfo);
                // LiveFragment's arguments for an alarm: play its channels
                play.putExtra("fromAlramInto", true);
                play.putExtra("playChannels", alarmChannels(alarmInfo.getAlarmInfoModel()));
                // NEW_TASK is required to start an activity from a service context, and SINGLE_TOP
                // reuses a MainActivity already at the top of its task.
                play.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_SINGLE_TOP);
                startActivity(play);
            }
        }
        // Stops only if no later start command has arrived; NOT_STICKY keeps the system from
        // restarting the service after a kill.
        stopSelf(startId);
        return START_NOT_STICKY;
    }

    /** Hands the alarm's channels, time and type to RemotePlayActivity (play type 17) and opens it. */
    private void playBack(AlarmInfoModel alarm) {
        Calendar time = Calendar.getInstance();
        try {
            // Expects a "yyyy-MM-dd HH:mm:ss" alarm time, and falls back to the model's now-time
            // when parsing fails.
            time.setTime(new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US).parse(alarm.getAlarmTimeFormat()));
        } catch (ParseException e) {
            time.setTimeInMillis(alarm.getNowTime());
        }
        PlaybackEvent<List<RSChannel>> event = new PlaybackEvent<>(PLAY_TYPE_ALARM);
        event.setData(alarmChannels(alarm));
        // Calendar months are zero-based, so March gives 2 and is sent as 3.
        event.setTime(new PlaybackTime(time.get(Calendar.YEAR), time.get(Calendar.MONTH) + 1, time.get(Calendar.DAY_OF_MONTH),
                time.get(Calendar.HOUR_OF_DAY), time.get(Calendar.MINUTE), time.get(Calendar.SECOND)));
        event.setAlarmType(alarm.getAlarmType());
        // Posted sticky because the activity that reads it does not exist yet when the event is
        // posted.
        EventBus.getDefault().postSticky(event);
        startActivity(new Intent(this, RemotePlayActivity.class).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
    }

    /** The channels of the alarm's device (the one whose push id the alarm carries) that the alarm names. */
    private static ArrayList<RSChannel> alarmChannels(AlarmInfoModel alarm) {
        ArrayList<RSChannel> channels = new ArrayList<>();
        for (RSDevice device : DeviceRepostiory.INSTANCE.getList()) {
            String pushID = device.getModel().getPushID();
            // Devices without a push id are skipped; otherwise the device matches when the alarm's
            // push id contains the device's id.
            if (pushID != null && !pushID.isEmpty() && alarm.getPushID() != null && alarm.getPushID().contains(pushID)) {
                for (RSChannel channel : device.getChannelList()) {
                    if (alarm.getAlarmChannelNO().contains(channel.getModel().getChannelNO())) {
                        channels.add(channel);
                    }
                }
            }
        }
        return channels;
    }

    @Override
    public IBinder onBind(Intent intent) {
        // Started service only; binding is not supported.
        return null;
    }
}
