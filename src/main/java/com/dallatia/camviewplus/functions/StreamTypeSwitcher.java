package com.dallatia.camviewplus.functions;

import com.dallatia.camviewplus.model.data.RSDefine;

import org.json.JSONException;

/**
 * Switches a live view to another stream type and returns the device result.
 */
public interface StreamTypeSwitcher {

    /**
     * @param streamType Stream type required for switching
     * @return the result of stream switching.
     */
    RSDefine.RSErrorCode changeStreamType(RSDefine.StreamType streamType) throws JSONException;
}
