package com.dallatia.camviewplus.customwidget.fisheye;

/**
 * Fish-eye panel event on the live screen: 1 open the panel, 2 the panel has opened.
 */
public class LiveFishEyeViewModelEvent {
    private final int eventType;

    /**
     * The type is stored as given; nothing checks that it is 1 or 2.
     */
    public LiveFishEyeViewModelEvent(int eventType) {
        this.eventType = eventType;
    }

    public int getEventType() {
        return eventType;
    }
}
