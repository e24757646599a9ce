package com.dallatia.camviewplus.functions;

import com.dallatia.camviewplus.model.data.RSDevice;

/**
 * Reports the result of a device operation; callbackSrc identifies which operation finished.
 */
public interface OperationCallback {

    /**
     * @param device Device operated
     * @param callbackSrc Operation code
     */
    void operationSucceed(RSDevice device, int callbackSrc);

    /**
     * @param device Device operated
     * @param callbackSrc Operation code
     */
    void operationFailed(RSDevice device, int callbackSrc);

}
