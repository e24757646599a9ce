package com.dallatia.camviewplus.notification.service;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

import com.dallatia.camviewplus.MainActivity;
import com.dallatia.camviewplus.model.data.RSAlarmInfo;
import com.dallatia.camviewplus.model.data.RSDefine;

/**
 * Plays an alarm's video: "Live" brings MainActivity to the Live screen, "remote_playback" opens
 * remote playback (play type 17) at the alarm's channel and time.
 */
public class PNotificationService extends Service {

    public static final String EXTRA_ALARM_INFO = "RSAlarmInfo";
    public static final String EXTRA_PLAY_MODEL = "playModel";
    public static final String PLAY_LIVE = "Live";
    public static final String PLAY_REMOTE_PLAYBACK = "remote_playback";
    /** Remote playback of given channels from a given time (RemotePlayViewModel play type). */
    public static final int PLAY_TYPE_ALARM = 17;

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        if (intent != null && RSDefine.ActionEventType.ProcessPlayAlarmVideo.getValue().equals(intent.getAction())) {
            RSAlarmInfo alarmInfo = (RSAlarmInfo) intent.getSerializableExtra(EXTRA_ALARM_INFO);
            String playModel = intent.getStringExtra(EXTRA_PLAY_MODEL);
            if (alarmInfo != null) {
                Intent play = new Intent(this, MainActivity.class);
                play.putExtra(EXTRA_PLAY_MODEL, playModel);
                play.putExtra(EXTRA_ALARM_INFO, alarmInfo);
                play.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_SINGLE_TOP);
                startActivity(play);
            }
        }
        stopSelf(startId);
        return START_NOT_STICKY;
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
