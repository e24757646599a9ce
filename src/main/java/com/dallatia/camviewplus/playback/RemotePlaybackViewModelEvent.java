package com.dallatia.camviewplus.playback;

/**
 * From the playback view model to the fragment: 1 day search result (List), 2 "current:mostLeft"
 * millis, 3 spin the go-back button, 4 month search result (Integer day mask), 8 fish eye toggle
 * (Boolean), 9 show the intelligence list.
 */
public class RemotePlaybackViewModelEvent {
    private final int eventType;
    private final Object object;
    private final Object data;

    /**
     * Nothing checks that object and data fit the type. They are stored as given, and a mismatch
     * shows only where a receiver casts them.
     */
    public RemotePlaybackViewModelEvent(int eventType, Object object, Object data) {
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
