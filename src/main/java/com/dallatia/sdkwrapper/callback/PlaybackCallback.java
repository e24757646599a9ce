package com.dallatia.sdkwrapper.callback;

/**
 * Receives the result of a record search, as JSON, on an SDK thread.
 */
public interface PlaybackCallback {
    /**
     * Runs on an SDK thread, so UI work must be handed to the main thread.
     */
    void playbackCallback(String json);
}
