package com.dallatia.camviewplus.functions;

import com.dallatia.camviewplus.model.data.RSDefine;
import com.dallatia.camviewplus.model.data.RSDevice;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Device-wide settings.
 */
public class DeviceFunctions {

    /** Sends the new name (Base64) to the recorder (blocking). */
    public static RSDefine.RSErrorCode changeDeviceName(RSDevice device, String base64Name) {
        try {
            JSONObject json = new JSONObject();
            json.put("msgType", "setDeviceName");
            json.put("data", new JSONObject().put("DeviceName", base64Name));
            return RSRemoteSetting.setParameter(device, 429, 2000, json.toString());
        } catch (JSONException e) {
            return RSDefine.RSErrorCode.rs_parameter_error;
        }
    }
}
