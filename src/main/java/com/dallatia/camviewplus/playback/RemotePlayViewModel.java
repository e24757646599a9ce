/*
 * Holds the channels, play type, time and alarm type of one playback request. setPlayEvent copies
 * them out of a PlaybackEvent, and the getters hand them back unchanged.
 */
package com.dallatia.camviewplus.playback;

import android.arch.lifecycle.ViewModel;

import com.dallatia.camviewplus.model.data.RSChannel;

import java.util.ArrayList;
import java.util.List;

/**
 * What RemotePlayActivity was opened to play, read once by the fragment.
 */
public class RemotePlayViewModel extends ViewModel {
    private List<RSChannel> playChannels = new ArrayList<>();
    private int playType;
    private PlaybackTime curTime;
    private int alarmType;

    void setPlayEvent(PlaybackEvent<List<RSChannel>> event) {
        playType = event.getType();
        // A null data list becomes an empty list, so getPlayChannels never returns null, neither
        // before nor after this call.
        playChannels = event.getData() == null ? new ArrayList<>() : event.getData();
        curTime = event.getTime();
        alarmType = event.getAlarmType();
    }

    public List<RSChannel> getPlayChannels() {
        return playChannels;
    }

    public int getPlayType() {
        return playType;
    }

    public PlaybackTime getCurTime() {
        return curTime;
    }

    public int getAlarmType() {
        return alarmType;
    }
}
