package com.dallatia.camviewplus.model.data;

/**
 * EventBus message about one device. Type 1: a login of the device ended (data is its error code); type 2: a channel was
 * removed (data is the RSChannel).
 */
public class RSDeviceEvent {

    /**
     * Data is the RSDefine.RSErrorCode of the login.
     */
    public static final int TYPE_CONNECTION_CHANGED = 1;
    /**
     * Data is the removed RSChannel.
     */
    public static final int TYPE_CHANNEL_REMOVED = 2;

    private final int eventType;
    private final Object object;
    private final Object data;

    /**
     * Object is the RSDevice the event concerns. Data depends on the type.
     */
    public RSDeviceEvent(int eventType, Object object, Object data) {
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
