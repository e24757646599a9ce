package com.dallatia.camviewplus.notification.pushUtil;

import com.dallatia.camviewplus.model.data.RSDefine;
import com.dallatia.camviewplus.model.data.RSDevice;
import com.dallatia.camviewplus.functions.RSRemoteSetting;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;


/**
 * A recorder's push subscription: per alarm type, which channels push; per face group, which
 * channels push; per hard-disk alarm, whether it pushes. load() reads it from the recorder, the
 * update methods change it here and subscribe() sends it back. Subclasses give the wire form.
 */
public abstract class PushSubscriptionManager {
    /**
     * These names are both the keys of the common state and the wire keys used by both subclasses.
     */
    public static final String MOTION = "Motion";
    public static final String IO = "IO";
    public static final String VIDEO_LOSS = "VideoLoss";
    public static final String PIR = "Pir";
    public static final String LOW_POWER = "LowPower";
    public static final String SMART = "Smart";
    public static final String PERSON = "Person";
    public static final String HUMAN_VEHICLE = "HumanVehicle";
    public static final String FACE_GROUPS = "FaceGroups";
    public static final String HDD = "Hdd";

    /** JSON parameter channel of the recorder (as AlarmSettings uses it). */
    static final int MSG_JSON_PARAM = 429;
    static final int TIMEOUT = 3000;

    protected final RSDevice mDevice;
    /** The subscription as last read, then changed by the update methods. */
    protected JSONObject state = new JSONObject();

    protected PushSubscriptionManager(RSDevice device) {
        this.mDevice = device;
    }

    /** Reads the subscription from the recorder; false if it gave no answer. */
    public boolean load() {
        // The request carries only msgType.
        String rsp = RSRemoteSetting.getParameter(mDevice, MSG_JSON_PARAM, TIMEOUT, request(getMsgType()));
        try {
            state = fromWire(new JSONObject(rsp).getJSONObject("data"));
            return true;
        } catch (JSONException e) {
            state = new JSONObject();
            return false;
        }
    }

    /** Sends the subscription to the recorder (blocking). */
    public RSDefine.RSErrorCode subscribe() {
        try {
            // Sends the state as changed since load(). After a failed load() this is an empty data
            // object.
            JSONObject msg = new JSONObject().put("msgType", setMsgType()).put("data", toWire(state));
            return RSRemoteSetting.setParameter(mDevice, MSG_JSON_PARAM, TIMEOUT, msg.toString());
        } catch (JSONException e) {
            // A failure to build the message returns rs_fail without contacting the recorder.
            return RSDefine.RSErrorCode.rs_fail;
        }
    }

    protected abstract String getMsgType();

    protected abstract String setMsgType();

    /** Wire answer ("data" of the reply) to the common form (channel flags as boolean arrays). */
    protected abstract JSONObject fromWire(JSONObject rsp) throws JSONException;

    /** Common form to the wire message's "data". */
    protected abstract JSONObject toWire(JSONObject state) throws JSONException;

    public boolean has(String type) {
        return state.has(type);
    }

    /** Channel flags of an alarm type, or null if the recorder does not push it. */
    public JSONArray getChnFlags(String type) {
        // Returns the stored array itself, so changes made by the update methods are what
        // subscribe() sends.
        return state.optJSONArray(type);
    }

    public JSONArray getFaceGroups() {
        return state.optJSONArray(FACE_GROUPS);
    }

    /** Hard-disk alarm enables by type ("0", "2", "3", "4", "5"), or null. */
    public JSONObject getHddEnables() {
        return state.optJSONObject(HDD);
    }

    public void updateMotionAlarmChnFlags(boolean enable, int row) {
        setFlag(state.optJSONArray(MOTION), enable, row);
    }

    public void updateIOAlarmChnFlags(boolean enable, int row) {
        setFlag(state.optJSONArray(IO), enable, row);
    }

    public void updateVideoLossAlarmChnFlags(boolean enable, int row) {
        setFlag(state.optJSONArray(VIDEO_LOSS), enable, row);
    }

    public void updatePirAlarmChnFlags(boolean enable, int row) {
        setFlag(state.optJSONArray(PIR), enable, row);
    }

    public void updateLowPowerAlarmChnFlags(boolean enable, int row) {
        setFlag(state.optJSONArray(LOW_POWER), enable, row);
    }

    public void updateSmartAlarmChnFlags(boolean enable, int row) {
        setFlag(state.optJSONArray(SMART), enable, row);
    }

    public void updatePersonAlarmChnFlags(boolean enable, int row) {
        setFlag(state.optJSONArray(PERSON), enable, row);
    }

    public void updateHumanVehicleAlarmChnFlags(boolean enable, int row) {
        setFlag(state.optJSONArray(HUMAN_VEHICLE), enable, row);
    }

    /**
     * grpIndex is the group's index in FaceGroups, the same as its level-1 position.
     */
    public void updateFacePushGrpChnFlags(int grpIndex, boolean enable, int chnRow) {
        JSONArray groups = getFaceGroups();
        JSONObject group = groups == null ? null : groups.optJSONObject(grpIndex);
        if (group != null) {
            setFlag(group.optJSONArray("ChnFlags"), enable, chnRow);
        }
    }

    /**
     * type is stored under its decimal string key. Unlike setFlag, this adds a missing key,
     * provided the recorder reported hard-disk alarms at all.
     */
    public void updateAlarmEnable(int type, boolean enable) {
        JSONObject hdd = getHddEnables();
        if (hdd != null) {
            try {
                hdd.put(String.valueOf(type), enable);
            } catch (JSONException ignored) {
            }
        }
    }

    /**
     * Never grows the array. A missing type or a row outside 0..length-1 changes nothing, so the
     * flag count stays as loaded.
     */
    private static void setFlag(JSONArray flags, boolean enable, int row) {
        if (flags != null && row >= 0 && row < flags.length()) {
            try {
                flags.put(row, enable);
            } catch (JSONException ignored) {
            }
        }
    }

    static JSONObject request(String msgType) {
        JSONObject param = new JSONObject();
        try {
            // put only throws for a null key or a non-finite number, neither of which occurs here.
            param.put("msgType", msgType);
        } catch (JSONException ignored) {
        }
        return param;
    }

    /** Keys of the channel-flag alarm types, in the order the tree shows them. */
    public static final String[] CHN_TYPES = {MOTION, IO, VIDEO_LOSS, PIR, LOW_POWER, SMART, PERSON, HUMAN_VEHICLE};

}
