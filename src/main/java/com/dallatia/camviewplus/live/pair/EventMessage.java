package com.dallatia.camviewplus.live.pair;

/**
 * EventBus message from the pair view models to their screens: 1 = paired (finish), 2 = a
 * countdown tick (data: its text), 3 = hide the countdown.
 */
public class EventMessage {
    private final int eventType;
    private final Object source;
    private final Object data;

    /**
     * Leaves data null; a type 2 message needs the three-argument form to carry its countdown
     * text.
     */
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

    public Object getSource() {
        return source;
    }

    public Object getData() {
        return data;
    }
}
