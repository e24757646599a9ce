package com.dallatia.camviewplus.live;

/**
 * What the live grid reports to the screen's view model.
 */
public interface LiveEventListener {
    void onSingleTap();

    /**
     * isFullScreen is true for a one-pane split. isDoubleClick is true when a double tap made the
     * change.
     */
    void onSplitChanged(boolean isFullScreen, boolean isDoubleClick);

    void selectedView(VideoViewModel videoViewModel);

    void pageIndexChanged(int index, int totalPages);
}
