package com.dallatia.sdkwrapper.callback;

/**
 * Receives the talk status the recorder reports ("status": "talk open", "talk close", "talk busy"), as JSON, on an SDK thread.
 */
public interface TalkCallback {
    /**
     * Runs on an SDK thread; match the status text exactly.
     */
    void talkCallback(String json);
}
