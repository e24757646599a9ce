/*
 * Sends one JSON set request to a device through the native asynchronous API. The reply goes to an
 * optional callback, and then the native callback for that session is unregistered. The session id
 * is kept in a field that the reply lambda reads when the reply arrives.
 */
package com.dallatia.camviewplus.functions;

import com.dallatia.camviewplus.model.data.RSDefine;
import com.dallatia.common.log.Logger;
import com.dallatia.sdkwrapper.callback.AsyncJsonCallback;
import com.dallatia.sdkwrapper.functions.JniHandler;

public class AsyncSetJsonRequest {

    private static final String TAG = "RSAsyncSetJson";
    private final long deviceId;
    private final String deviceName;
    private long mSessionId = 0;

    public AsyncSetJsonRequest(long deviceId, String deviceName) {
        this.deviceId = deviceId;
        this.deviceName = deviceName;
    }

    /**
     * @param paramsString request parameters as JSON
     * @param callback     receives the result, may be null
     */
    public int asyncSetJson(String paramsString, AsyncJsonCallback callback){
        Logger.d(TAG, "asyncSetJson[%s], param: %s", deviceName, paramsString);
        if (callback == null){
            Logger.w(TAG, "asyncSetJson, callback is null");
        }
        // The lambda reads mSessionId when the reply arrives, not when the request starts, so it
        // removes whichever session this instance started most recently.
        mSessionId = JniHandler.rs_start_async_set_json(
                deviceId,
                paramsString,
                result -> {
                    if (callback != null) {
                        callback.async_set_json_callback(result);
                    }
                    Logger.w(TAG, "asyncSetJson[%s], <rs_remove_async_json_callback> mSessionId: %d", deviceName, mSessionId);
                    int ret = JniHandler.rs_remove_async_json_callback(deviceId, mSessionId);
                    Logger.d(TAG, "asyncSetJson[%s], <rs_remove_async_json_callback> mSessionId: %d, ret: %d", deviceName, mSessionId, ret);

                });
        // A zero session id means the native call did not start. The result is the int value of
        // rs_success or rs_fail, not the enum.
        return mSessionId != 0 ? RSDefine.RSErrorCode.rs_success.getValue() : RSDefine.RSErrorCode.rs_fail.getValue();
    }

}
