package com.dallatia.camviewplus.notification.service;

import com.dallatia.camviewplus.model.data.RSDevice;
import com.dallatia.sdkwrapper.functions.JniHandler;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Push on the recorder itself: registers or removes this install's token with the recorder, and
 * reads the push state back from the recorder's login response (bit 10 of ControlBit2).
 */
class DevicePush {

    static boolean setDevicePush(RSDevice device, String token, int pushType, boolean open) {
        try {
            // A null token is sent as an empty string, and open is sent as 1 or 0.
            JSONObject param = new JSONObject().put("token", token == null ? "" : token)
                    .put("push type", pushType).put("open", open ? 1 : 0);
            // Success only when rs_set_push returns 0.
            return JniHandler.rs_set_push(device.getmConnection().getDevice_id(), param.toString()) == 0;
        } catch (JSONException e) {
            return false;
        }
    }

    static boolean isDevicePushOn(RSDevice device) {
        String rsp = device.getmConnection().getLoginRsp();
        try {
            // Bit 10 of ControlBit2, e.g. 1024 means on. A missing key reads as 0, which means
            // off.
            return rsp != null && ((new JSONObject(rsp).optLong("ControlBit2") >> 10) & 1) == 1;
        } catch (JSONException e) {
            return false;
        }
    }
}
