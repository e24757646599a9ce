package com.dallatia.camviewplus.functions;

import com.dallatia.camviewplus.model.data.RSDefine;
import com.dallatia.camviewplus.model.data.RSDevice;
import com.dallatia.sdkwrapper.callback.AsyncJsonCallback;
import com.dallatia.sdkwrapper.functions.JniHandler;

import org.json.JSONObject;

/**
 * Reads and writes recorder parameters (blocking). Parameter 429 carries JSON messages
 * ({"msgType", "data"}); 511 is the network settings.
 */
public class RSRemoteSetting {

    /** The parameter as JSON, or "err" when the recorder gives none. */
    public static String getParameter(RSDevice device, int paramType, int timeout) {
        // Sends an empty JSON object as the request parameter.
        return getParameter(device, paramType, timeout, new JSONObject());
    }

    /** The reply to a get request as JSON, or "err" when the recorder gives none. */
    public static String getParameter(RSDevice device, int paramType, int timeout, JSONObject param) {
        String value = JniHandler.rs_get_parameter(device.getmConnection().getDevice_id(), paramType, timeout, param.toString());
        // The SDK's null becomes the string "err", so callers compare with "err" rather than null.
        return value == null ? "err" : value;
    }

    public static RSDefine.RSErrorCode setParameter(RSDevice device, int paramType, int timeout, String json) {
        // The SDK's int result is mapped to an error code.
        return RSDefine.RSErrorCode.valueOf(JniHandler.rs_set_parameter(device.getmConnection().getDevice_id(), paramType, timeout, json));
    }

    /** Sends a one-reply async request; the callback may be null. */
    public static int asyncSetJson(RSDevice device, String json, AsyncJsonCallback callback) {
        // The device's name goes with the request, along with its id.
        return new AsyncSetJsonRequest(device.getmConnection().getDevice_id(), device.getModel().getDevName())
                .asyncSetJson(json, callback);
    }
}
