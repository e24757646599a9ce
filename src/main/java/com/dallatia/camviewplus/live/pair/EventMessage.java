package com.dallatia.camviewplus.live.pair;

/**
 * What the pair view models tell their screen over EventBus: 1 = paired (finish), 2 = countdown
 * tick (data is the "Ns" text), 3 = hide the countdown dialog.
 */
public class EventMessage {
    private final int eventType;
    private final Object source;
    private final Object data;

    public EventMessage(int eventType, Object source) {
        this(eventType, source, null);
    }

    public EventMessage(int eventType, Object source, Object data) {
        this.eventType = eventType;
        this.source = source;
        this.data = data;
    }

    public int getEventType() {
        return eventType;
    }

    public Object getData() {
        return data;
    }
}
