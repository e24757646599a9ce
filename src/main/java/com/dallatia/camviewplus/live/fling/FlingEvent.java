package com.dallatia.camviewplus.live.fling;

/**
 * EventBus message of the fling panel: type 1 = the panel closed (the picked TV is kept by
 * FlingManager).
 */
public class FlingEvent {
    private final int eventType;

    /**
     * The value is stored unchecked; the close button posts 1.
     */
    public FlingEvent(int eventType) {
        this.eventType = eventType;
    }

    public int getEventType() {
        return eventType;
    }
}
