package com.dallatia.camviewplus.model.data;

/**
 * Told when the state of the channel behind a list item changes.
 */
public interface ChannelStatusCallback<T> {
    /**
     * Called with the channel whose state changed and the list item that shows it.
     */
    void onChannelStatus(RSChannel channel, T item);
}
