package com.dallatia.sdkwrapper.callback;

/**
 * Receives the result of a remote test (e.g. type 422, wireless pairing) as JSON
 * ({"ErrorCode": n}), on an SDK thread.
 */
public interface RemoteTestCallback {
    /**
     * type tells which test the data answers. It runs on an SDK thread.
     */
    void remoteTestCallback(int type, String data);
}
