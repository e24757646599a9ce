package com.dallatia.camviewplus.model.data;

/**
 * EventBus message: the device or channel list of the repository changed.
 */
public class UserEvent {

    /**
     * Which list changed; listeners read the new state from the repository.
     */
    private final RSDefine.EventType eventType;

    public UserEvent(RSDefine.EventType eventType) {
        this.eventType = eventType;
    }

    public RSDefine.EventType getEventType() {
        return eventType;
    }
}
