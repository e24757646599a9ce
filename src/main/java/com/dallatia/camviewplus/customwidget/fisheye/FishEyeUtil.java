package com.dallatia.camviewplus.customwidget.fisheye;

import com.dallatia.camviewplus.functions.FishEyeControl;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Builds the control strings the fish-eye panel sends through FishEyeControl.fisheyePtzControl.
 */
public class FishEyeUtil {

    /** Display modes offered by the panel, in button order (the recorder's fish-eye mode numbers). */
    public static final int[] MODES = {0, 1, 2, 3};

    public FishEyeUtil() {
    }

    /**
     * On a JSONException, the text is logged and the fields put so far are returned.
     */
    public String ptzControlJson(String operation, int cmd, int speed) {
        JSONObject json = new JSONObject();
        try {
            // cmd is stored under FLAG_KEY, operation under OPERATION_KEY and speed under
            // SPEED_KEY.
            json.put(FishEyeControl.FLAG_KEY, cmd);
            json.put(FishEyeControl.OPERATION_KEY, operation);
            json.put(FishEyeControl.SPEED_KEY, speed);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return json.toString();
    }
}
