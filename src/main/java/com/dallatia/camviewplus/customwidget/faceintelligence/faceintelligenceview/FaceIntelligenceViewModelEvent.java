package com.dallatia.camviewplus.customwidget.faceintelligence.faceintelligenceview;

/**
 * Live-screen message about the face-detection panel; type 1 asks to open it.
 */
public class FaceIntelligenceViewModelEvent {
    /**
     * Stored as given, with no range check.
     */
    private final int eventType;

    public FaceIntelligenceViewModelEvent(int eventType) {
        this.eventType = eventType;
    }

    public int getEventType() {
        return eventType;
    }
}
