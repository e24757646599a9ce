package com.dallatia.camviewplus.playback;

/**
 * Posted sticky before RemotePlayActivity opens: type 16 plays the channels in data; 17 plays them
 * from time with the record type of alarmType.
 */
public class PlaybackEvent<T> {
    /**
     * The type decides which fields count. For type 16, time and alarmType stay unset (null and
     * 0).
     */
    private final int type;
    private T data;
    private PlaybackTime time;
    private int alarmType;

    public PlaybackEvent(int type) {
        this.type = type;
    }

    public int getType() {
        return type;
    }

    public T getData() {
        return data;
    }

    public void setData(T data) {
        this.data = data;
    }

    public PlaybackTime getTime() {
        return time;
    }

    public void setTime(PlaybackTime time) {
        this.time = time;
    }

    public int getAlarmType() {
        return alarmType;
    }

    public void setAlarmType(int alarmType) {
        this.alarmType = alarmType;
    }
}
