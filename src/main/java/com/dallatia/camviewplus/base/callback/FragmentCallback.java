package com.dallatia.camviewplus.base.callback;

/**
 * What the host activity offers its fragments: show another fragment by tag, open the drawer.
 */
public interface FragmentCallback {
    /**
     * tag names the fragment to show; data is handed to it and may be null.
     */
    void changeFragmentCallback(String tag, Object data);

    /**
     * true opens the drawer, false closes it.
     */
    void openDrawer(boolean open);
}
