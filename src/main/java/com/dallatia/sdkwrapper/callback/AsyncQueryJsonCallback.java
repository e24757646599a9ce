package com.dallatia.sdkwrapper.callback;

/**
 * Receives each reply to an async query request, as JSON, on an SDK thread.
 */
public interface AsyncQueryJsonCallback {
    /**
     * May run once per reply, on an SDK thread, not on the main thread.
     */
    void async_query_json_callback(String json);
}
