package com.dallatia.sdkwrapper.callback;

/**
 * Receives the reply to an async set request, as JSON, on an SDK thread.
 */
public interface AsyncJsonCallback {
    /**
     * Runs on an SDK thread, so UI work must be handed to the main thread.
     */
    void async_set_json_callback(String json);
}
