/*
 * Runs a disk format request as a native asynchronous query that can report several results for
 * one session. Every result goes to the caller first. It is then parsed as HddFormatResponse to
 * decide whether the native callback should stay registered.
 */
package com.dallatia.camviewplus.functions;

import com.dallatia.camviewplus.model.data.RSDefine;
import com.dallatia.camviewplus.utils.JsonUtils;
import com.dallatia.common.log.Logger;
import com.dallatia.sdkwrapper.callback.AsyncQueryJsonCallback;
import com.dallatia.sdkwrapper.functions.JniHandler;

public class HddFormatRequest {

    private static final String TAG = "RSAsyncHddFormatRequest";
    private final long deviceId;
    private final String deviceName;
    private long mSessionId = 0;

    public HddFormatRequest(long deviceId, String deviceName) {
        this.deviceId = deviceId;
        this.deviceName = deviceName;
    }

    /**
     * @param paramsString request parameters as JSON
     * @param callback     receives every result reported by the device
     */
    public RSDefine.RSErrorCode execute(String paramsString, AsyncQueryJsonCallback callback) {

        Logger.d(TAG, "execute [%s], deviceId: %d, param: %s", deviceName, deviceId, paramsString);
        mSessionId = JniHandler.rs_start_async_query_json(
                deviceId,
                paramsString,
                result -> {
                    Logger.d(TAG, "execute [%s], result: %s", deviceName, result);
                    // callback is called for every result with no null check, so callers must pass
                    // one.
                    callback.async_query_json_callback(result);

                    HddFormatResponse hddFormatBean = JsonUtils.fromJson(result, HddFormatResponse.class);
                    if (hddFormatBean != null && hddFormatBean.getData() != null) {
                        // The session stays registered while status is 1 and is removed for any
                        // other status. A result that does not parse, or has no data, leaves it
                        // registered.
                        if (hddFormatBean.getData().getStatus() != 1) {
                            int ret = JniHandler.rs_remove_async_json_callback(deviceId, mSessionId);
                            Logger.d(TAG, "execute [%s], <rs_remove_async_json_callback> mSessionId: %d, ret: %d", deviceName, mSessionId, ret);
                        }
                    } else {
                        Logger.d(TAG, "execute: parse hddFormatBean is null");
                    }
                });
        Logger.d(TAG, "RSAsyncHddFormatRequest[%s], mSessionId: %d", deviceName, mSessionId);
        // Zero from the native start means the query was not created.
        return mSessionId != 0 ? RSDefine.RSErrorCode.rs_success : RSDefine.RSErrorCode.rs_fail;
    }

}
