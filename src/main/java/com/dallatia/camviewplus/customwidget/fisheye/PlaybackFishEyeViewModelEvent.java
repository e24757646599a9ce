package com.dallatia.camviewplus.customwidget.fisheye;

/**
 * Fish-eye panel event on the playback screen: 1 close the panel, 2 the panel has opened.
 */
public class PlaybackFishEyeViewModelEvent {
    private final int eventType;

    /**
     * Any int is accepted; keeping to 1 and 2 is left to senders and receivers.
     */
    public PlaybackFishEyeViewModelEvent(int eventType) {
        this.eventType = eventType;
    }

    public int getEventType() {
        return eventType;
    }
}
