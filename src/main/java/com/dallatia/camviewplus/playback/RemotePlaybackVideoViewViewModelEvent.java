package com.dallatia.camviewplus.playback;

/**
 * About one playback pane: 0 re-announce the selected pane, 7 the channel the thumbnail screen
 * opens for (sticky).
 */
public class RemotePlaybackVideoViewViewModelEvent {
    private final int eventType;
    private final Object object;
    private final Object data;

    /**
     * This leaves data null. Type 7 needs the three-argument form, because the thumbnail screen
     * casts getData() to PlaybackChannelInfo.
     */
    public RemotePlaybackVideoViewViewModelEvent(int eventType, Object object) {
        this(eventType, object, null);
    }

    public RemotePlaybackVideoViewViewModelEvent(int eventType, Object object, Object data) {
        this.eventType = eventType;
        this.object = object;
        this.data = data;
    }

    public int getEventType() {
        return eventType;
    }

    public Object getObject() {
        return object;
    }

    public Object getData() {
        return data;
    }
}
