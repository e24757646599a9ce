/*
 * Event posted on EventBus by NotificationViewModel, carrying an integer type and two untyped
 * payloads: object holds the sending view model, and data holds an optional extra payload such as
 * a Bundle.
 */
package com.dallatia.camviewplus.notification;

public class NotificationEvent {

    public static final int TYPE_ONE = 0x01;
    public static final int TYPE_TWO = 0x02;
    public static final int TYPE_THREE = 0x03;
    /** Filter RsAlarmInfo by alarm type. */
    public static final int EVENT_ALARM_TYPE_FILTER = 0x04;

    /**
     * Posted after a tab switch so listeners reload the alarm-type list.
     */
    public static final int EVENT_REFRESH_LIST = 0x05;

    /**
     * Posted when the clear action puts the bottom bar into clear mode.
     */
    public static final int EVENT_CLEAR_MODE = 0x06;

    private int eventType;
    private Object data;
    private Object object;

    /**
     * Leaves data null; used when there is no extra payload.
     */
    public NotificationEvent(int eventType, Object object) {
        this.eventType = eventType;
        this.object = object;
    }

    public NotificationEvent(int eventType, Object object, Object data) {
        this.eventType = eventType;
        this.data = data;
        this.object = object;
    }

    public int getEventType() {
        return eventType;
    }

    public void setEventType(int eventType) {
        this.eventType = eventType;
    }

    public Object getObject() {
        return object;
    }

    public void setObject(Object object) {
        this.object = object;
    }

    public Object getData() {
        return data;
    }

    public void setData(Object data) {
        this.data = data;
    }

}
