package com.dallatia.camviewplus.live;

/**
 * Clicks of the live toolbar: the drawer menu, the favourite groups and the fling panel.
 */
public interface LiveClickListener {
    /**
     * One method per toolbar button. None takes arguments or returns a result.
     */
    void onClickMenu();

    void onClickFavor();

    void onClickFling();
}
