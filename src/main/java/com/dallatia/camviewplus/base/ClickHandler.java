package com.dallatia.camviewplus.base;

/**
 * Click of a toolbar's left (menu or back) button.
 */
public interface ClickHandler {
    /**
     * Called when the toolbar's left button is tapped; the implementer decides between menu and
     * back.
     */
    void onClickLeft();
}
