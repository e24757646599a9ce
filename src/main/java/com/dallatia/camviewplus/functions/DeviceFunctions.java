/*
 * Renames a recorder. The Base64 name goes in a setDeviceName JSON message through parameter 429.
 * On success, the decoded name is saved to the local device record.
 */
package com.dallatia.camviewplus.functions;

import android.util.Base64;

import com.dallatia.camviewplus.model.data.DeviceRepostiory;
import com.dallatia.camviewplus.model.data.RSDefine;
import com.dallatia.camviewplus.model.data.RSDevice;

import org.json.JSONException;
import org.json.JSONObject;

import java.nio.charset.StandardCharsets;

/**
 * Device-wide settings.
 */
public class DeviceFunctions {

    /** Sends the new name (Base64) to the recorder (blocking); a name it takes is stored. */
    public static RSDefine.RSErrorCode changeDeviceName(RSDevice device, String base64Name) {
        try {
            JSONObject json = new JSONObject();
            json.put("msgType", "setDeviceName");
            json.put("data", new JSONObject().put("DeviceName", base64Name));
            // 2000 is the timeout passed to the recorder call.
            RSDefine.RSErrorCode ret = RSRemoteSetting.setParameter(device, 429, 2000, json.toString());
            if (ret == RSDefine.RSErrorCode.rs_success) {
                // The name is decoded from Base64 as UTF-8 and stored only when the recorder
                // accepts it, so a refused rename leaves the local name unchanged.
                device.getModel().setDevName(new String(Base64.decode(base64Name, Base64.NO_WRAP), StandardCharsets.UTF_8));
                DeviceRepostiory.INSTANCE.updateDevice(device);
            }
            return ret;
        } catch (JSONException e) {
            // A failure to build the JSON is reported as a parameter error.
            return RSDefine.RSErrorCode.rs_parameter_error;
        }
    }
}
