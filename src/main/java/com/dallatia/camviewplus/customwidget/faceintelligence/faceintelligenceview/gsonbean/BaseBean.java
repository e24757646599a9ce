/*
 * Holds a message type and a payload of any type T, which Gson fills or writes under the keys
 * msgType and data.
 */
package com.dallatia.camviewplus.customwidget.faceintelligence.faceintelligenceview.gsonbean;

import com.google.gson.annotations.SerializedName;

/**
 * Gson bean of a recorder JSON message: {"msgType": ..., "data": {...}}.
 */
public class BaseBean<T> {

    @SerializedName("msgType")
    private String msgType;
    @SerializedName("data")
    private T data;

    public String getMsgType() {
        return msgType;
    }

    public void setMsgType(String msgType) {
        this.msgType = msgType;
    }

    /**
     * Null when the JSON has no data.
     */
    public T getData() {
        return data;
    }

    public void setData(T data) {
        this.data = data;
    }
}
