package com.dallatia.camviewplus.customwidget.split;

/**
 * Posted by the split panel when a split mode is picked; the type is the pane count (1, 4, 6, 8, 9
 * or 16).
 */
public class LiveSplitViewModelEvent {
    private final int eventType;

    /**
     * The type is the pane count itself. SplitView only marks a button when the count matches an
     * entry in SPLIT_TYPES.
     */
    public LiveSplitViewModelEvent(int eventType) {
        this.eventType = eventType;
    }

    public int getEventType() {
        return eventType;
    }
}
