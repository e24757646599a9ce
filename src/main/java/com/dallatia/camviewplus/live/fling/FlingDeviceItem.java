/*
 * Wraps one b_2 instance as a row of the fling device list: the name is copied from its a() result
 * once in the constructor, and selected is an observable flag that the list view sets so the
 * tapped row shows as chosen.
 */
package com.dallatia.camviewplus.live.fling;

import android.databinding.ObservableBoolean;

import com.dallatia.camviewplus.utils.LogUtils2;

public class FlingDeviceItem {
    private com.amazon.whisperplay.fling.media.a.b_2 remoteMediaPlayer;
    public final ObservableBoolean selected = new ObservableBoolean(false);
    private String name;

    public FlingDeviceItem(com.amazon.whisperplay.fling.media.a.b_2 remoteMediaPlayer) {
        this.remoteMediaPlayer = remoteMediaPlayer;
        LogUtils2.d("FlingDeviceItem", "name: " + remoteMediaPlayer.a());
        setName(remoteMediaPlayer.a());
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public com.amazon.whisperplay.fling.media.a.b_2 getRemoteMediaPlayer() {
        return remoteMediaPlayer;
    }
}
