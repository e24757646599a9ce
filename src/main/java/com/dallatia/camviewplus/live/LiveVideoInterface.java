package com.dallatia.camviewplus.live;

/**
 * Told when the selected pane of the live grid changes.
 */
public interface LiveVideoInterface {
    /**
     * Receives the view model of the newly selected pane.
     */
    void videoViewSelected(VideoViewModel videoViewModel);
}
