package com.dallatia.camviewplus.live;

/**
 * EventBus message of the live screen. Types: 0 fish-eye panel, 3 PTZ panel, 5 stream-type panel,
 * 6 floodlight, 7 siren (data: Boolean ask first), 8 split/close (data: Boolean multi), 9 channel
 * talk, 10 close overlay, 11 playback, 12 group panel, 15 device talk closing, 16 Chromecast
 * (data: RSChannel), 17 face view, 18 fling (data: RSChannel), 19 remote setting.
 */
public class LiveVideoViewViewModelEvent {
    private final int eventType;
    /**
     * source is the posting VideoViewModel when a pane posts. The one-argument constructor leaves
     * source and data null.
     */
    private final Object source;
    private final Object data;

    public LiveVideoViewViewModelEvent(int eventType) {
        this(eventType, null, null);
    }

    public LiveVideoViewViewModelEvent(int eventType, Object source) {
        this(eventType, source, null);
    }

    public LiveVideoViewViewModelEvent(int eventType, Object source, Object data) {
        this.eventType = eventType;
        this.source = source;
        this.data = data;
    }

    public int getEventType() {
        return eventType;
    }

    public Object getSource() {
        return source;
    }

    public Object getData() {
        return data;
    }
}
