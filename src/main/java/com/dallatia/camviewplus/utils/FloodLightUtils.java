package com.dallatia.camviewplus.utils;

import com.dallatia.camviewplus.functions.RSRemoteSetting;
import com.dallatia.camviewplus.model.data.RSChannel;
import com.dallatia.camviewplus.model.data.RSDefine;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Sets off a channel's floodlight or its siren by hand.
 */
public class FloodLightUtils {

    /**
     * @param isFloodLight true lights the floodlight, false sounds the siren
     * @return the device's answer
     */
    public static RSDefine.RSErrorCode startFloodLight(RSChannel channel, boolean isFloodLight) {
        // The request sent has the form
        // {"msgType":"manualFloodLight","data":{"chn":<channel>,"type":"light" or "siren"}}.
        JSONObject request = new JSONObject();
        try {
            request.put("msgType", "manualFloodLight");
            request.put("data", new JSONObject()
                    .put("chn", channel.getModel().getChannelNO())
                    .put("type", isFloodLight ? "light" : "siren"));
        } catch (JSONException e) {
            // If the request can't be built, the method returns rs_fail without contacting the
            // device.
            return RSDefine.RSErrorCode.rs_fail;
        }
        return RSRemoteSetting.setParameter(channel.getmDevice(), 429, 2000, request.toString());
    }
}
