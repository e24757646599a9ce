package com.dallatia.camviewplus.customwidget.ptz;

/**
 * Live-screen message about the PTZ panel; type 1 asks to open it for the selected pane.
 */
public class LivePtzViewEvent {
    private final int eventType;

    /**
     * Other values are carried unchanged. Only type 1 has a meaning given here.
     */
    public LivePtzViewEvent(int eventType) {
        this.eventType = eventType;
    }

    public int getEventType() {
        return eventType;
    }
}
