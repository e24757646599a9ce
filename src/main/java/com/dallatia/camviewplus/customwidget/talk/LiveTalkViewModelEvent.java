package com.dallatia.camviewplus.customwidget.talk;

/**
 * Live-screen message about talk: 1 show the talk panel, 2 reset its clock, 3 start the clock,
 * 4 stop the clock, 5 close the device talk.
 */
public class LiveTalkViewModelEvent {
    private final int eventType;
    private final Object source;

    /**
     * source lets receivers tell senders apart. It is stored as given.
     */
    public LiveTalkViewModelEvent(int eventType, Object source) {
        this.eventType = eventType;
        this.source = source;
    }

    public int getEventType() {
        return eventType;
    }

    public Object getSource() {
        return source;
    }
}
