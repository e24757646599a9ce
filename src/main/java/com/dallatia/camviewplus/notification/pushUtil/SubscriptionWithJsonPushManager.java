package com.dallatia.camviewplus.notification.pushUtil;

import android.content.Context;

import com.dallatia.camviewplus.model.data.RSDevice;

import org.json.JSONObject;

/**
 * Push subscription of recorders that take the JSON push parameter: channel flags travel as
 * boolean arrays, face groups and hard-disk alarms as they are.
 */
public class SubscriptionWithJsonPushManager extends PushSubscriptionManager {

    public SubscriptionWithJsonPushManager(Context context, RSDevice device) {
        super(device);
    }

    @Override
    protected String getMsgType() {
        return "getPushInfo";
    }

    @Override
    protected String setMsgType() {
        return "setPushInfo";
    }

    @Override
    protected JSONObject fromWire(JSONObject rsp) {
        // The reply's data is already in the common form, so the state is the reply object itself.
        return rsp;
    }

    @Override
    protected JSONObject toWire(JSONObject state) throws org.json.JSONException {
        // The string round trip sends a copy, so later changes to the state do not alter a built
        // message.
        return new JSONObject(state.toString());
    }
}
