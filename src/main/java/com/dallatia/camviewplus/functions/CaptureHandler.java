package com.dallatia.camviewplus.functions;

import com.dallatia.camviewplus.model.data.RSDefine;

import org.json.JSONException;

/**
 * Takes a capture request as a JSON string and returns a device error code.
 */
public interface CaptureHandler {

    /**
     * @param captureJson capture request as JSON
     */
    RSDefine.RSErrorCode capture(String captureJson) throws JSONException;
}
