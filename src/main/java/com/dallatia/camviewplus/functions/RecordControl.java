package com.dallatia.camviewplus.functions;

import com.dallatia.camviewplus.model.data.RSDefine;

import org.json.JSONException;

/**
 * Records a channel to a file; startRecord throws if its JSON request cannot be built.
 */
public interface RecordControl {

    /**
     * Start recording
     * @param savePath recording file save path
     * @param fileName record file name
     */
    RSDefine.RSErrorCode startRecord(String savePath, String fileName) throws JSONException;

    /**
     * @return rs_success indicates recording has stopped.
     */
    RSDefine.RSErrorCode stopRecord();

}
