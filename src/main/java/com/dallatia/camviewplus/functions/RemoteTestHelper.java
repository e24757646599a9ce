package com.dallatia.camviewplus.functions;

import com.dallatia.camviewplus.model.data.RSDefine;
import com.dallatia.sdkwrapper.callback.RemoteTestCallback;
import com.dallatia.sdkwrapper.functions.JniHandler;

/**
 * Starts a remote test on the recorder (type 422: pair a wireless channel); the result arrives
 * through the callback.
 */
public class RemoteTestHelper {

    public static RSDefine.RSErrorCode remoteTest(long deviceId, int type, String json, RemoteTestCallback callback) {
        // The code is mapped from the SDK's return; the test's result comes through callback.
        return RSDefine.RSErrorCode.valueOf(JniHandler.rs_remote_test(deviceId, type, json, callback));
    }
}
