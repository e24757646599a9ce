package com.dallatia.camviewplus.model.data;

/**
 * RxBus message asking the screens to show progress or a toast; object is a Boolean or String.
 */
public class ActionEvent {

    private final RSDefine.ActionEventType eventType;
    private final Object object;

    public ActionEvent(RSDefine.ActionEventType eventType, Object object) {
        this.eventType = eventType;
        this.object = object;
    }

    public RSDefine.ActionEventType getEventType() {
        return eventType;
    }

    /**
     * Cast by event type: a Boolean means progress, a String a toast message.
     */
    public Object getObject() {
        return object;
    }
}
