/*
 * Converts between the bit-mask wire form and the common form of boolean arrays, in both
 * directions. fromWire expands each alarm type's mask to one flag per device channel and turns
 * hard-disk 0/1 values into booleans. toWire folds the flags back into masks and the booleans back
 * into 0/1. Keys absent on one side stay absent on the other.
 */
package com.dallatia.camviewplus.notification.pushUtil;

import com.dallatia.camviewplus.model.data.RSDevice;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Push subscription of older recorders: each alarm type's channels travel as one bit mask (bit n =
 * channel row n), hard-disk alarms as 0/1; these recorders have no face groups.
 */
public class SubscriptionPushManager extends PushSubscriptionManager {

    public SubscriptionPushManager(RSDevice device) {
        super(device);
    }

    @Override
    protected String getMsgType() {
        return "getPushMask";
    }

    @Override
    protected String setMsgType() {
        return "setPushMask";
    }

    @Override
    protected JSONObject fromWire(JSONObject rsp) throws JSONException {
        // The channel count bounds the expansion, so mask bits at or above it are dropped.
        int channels = mDevice.getChannelList() == null ? 0 : mDevice.getChannelList().size();
        JSONObject state = new JSONObject();
        for (String type : CHN_TYPES) {
            if (rsp.has(type)) {
                long mask = rsp.getLong(type);
                JSONArray flags = new JSONArray();
                for (int i = 0; i < channels; i++) {
                    // For mask 5 with 3 channels: bit 0 is 1, bit 1 is 0 and bit 2 is 1, giving
                    // [true, false, true].
                    flags.put(((mask >> i) & 1) == 1);
                }
                state.put(type, flags);
            }
        }
        JSONObject hdd = rsp.optJSONObject(HDD);
        if (hdd != null) {
            JSONObject enables = new JSONObject();
            for (java.util.Iterator<String> it = hdd.keys(); it.hasNext(); ) {
                String key = it.next();
                // Only the value 1 counts as enabled; any other integer reads as false.
                enables.put(key, hdd.getInt(key) == 1);
            }
            state.put(HDD, enables);
        }
        return state;
    }

    @Override
    protected JSONObject toWire(JSONObject state) throws JSONException {
        JSONObject msg = new JSONObject();
        for (String type : CHN_TYPES) {
            JSONArray flags = state.optJSONArray(type);
            if (flags != null) {
                long mask = 0;
                for (int i = 0; i < flags.length(); i++) {
                    if (flags.getBoolean(i)) {
                        // This reverses fromWire: [true, false, true] gives 1 | 4 = 5.
                        mask |= 1L << i;
                    }
                }
                msg.put(type, mask);
            }
        }
        JSONObject hdd = state.optJSONObject(HDD);
        if (hdd != null) {
            JSONObject enables = new JSONObject();
            for (java.util.Iterator<String> it = hdd.keys(); it.hasNext(); ) {
                String key = it.next();
                // Writes true as 1 and false as 0, matching what fromWire reads.
                enables.put(key, hdd.getBoolean(key) ? 1 : 0);
            }
            msg.put(HDD, enables);
        }
        return msg;
    }
}
