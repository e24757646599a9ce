package com.dallatia.camviewplus.live.fling;

/**
 * Reports of the Fire TV media-player discovery and of a fling.
 */
public interface FlingListener {
    void onDiscovered();

    void onLost();

    /**
     * Also called when an update lists no services at all.
     */
    void onDiscoverFailed();

    void onStatusChange();
}
