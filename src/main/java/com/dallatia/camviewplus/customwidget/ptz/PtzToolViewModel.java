/*
 * Turns PTZ button presses into native control calls for the camera channel set through
 * setRSChannel. Each start or stop builds a small JSON request with the channel number, command,
 * action and current speed, then passes it to JniHandler for the channel's device. The speed is an
 * observable field that the panel binds to. It is persisted in a private preferences file, so
 * initPtzControl should run before the panel reads it. mContext must be injected before any call
 * that touches preferences.
 */
package com.dallatia.camviewplus.customwidget.ptz;

import android.content.Context;
import android.databinding.BaseObservable;
import android.databinding.ObservableInt;

import com.blankj.utilcode.util.ToastUtils;
import com.dallatia.camviewplus.R;
import com.dallatia.camviewplus.model.data.RSChannel;
import com.dallatia.camviewplus.model.data.RSDefine;
import com.dallatia.sdkwrapper.functions.JniHandler;

import org.json.JSONException;
import org.json.JSONObject;

import javax.inject.Inject;

/**
 * Drives the pan/tilt/zoom of the selected pane's camera: a command starts when its button is
 * pressed and stops when it is released, at the speed the panel sets (1-8, kept between runs).
 */
public class PtzToolViewModel extends BaseObservable {
    /**
     * These strings are sent unchanged as the request's "cmd" value.
     */
    public static final String CMD_UP = "up";
    public static final String CMD_DOWN = "down";
    public static final String CMD_LEFT = "left";
    public static final String CMD_RIGHT = "right";
    public static final String CMD_ZOOM_IN = "zoom in";
    public static final String CMD_ZOOM_OUT = "zoom out";
    public static final String CMD_FOCUS_NEAR = "focus near";
    public static final String CMD_FOCUS_FAR = "focus far";
    public static final String CMD_IRIS_OPEN = "iris open";
    public static final String CMD_IRIS_CLOSE = "iris close";
    /**
     * The same preferences file and "speed" key are read in initPtzControl and written in
     * setSpeed; both use a default of 4.
     */
    private static final String PREFS = "ptz";

    @Inject
    Context mContext;

    private RSChannel mRSChannel;
    /**
     * Holds 4 until initPtzControl loads the stored value.
     */
    public final ObservableInt speed = new ObservableInt(4);

    @Inject
    public PtzToolViewModel() {
    }

    /** Reads back the speed last used. */
    public void initPtzControl() {
        speed.set(mContext.getSharedPreferences(PREFS, Context.MODE_PRIVATE).getInt("speed", 4));
    }

    public void setRSChannel(RSChannel channel) {
        mRSChannel = channel;
    }

    public void setSpeed(int value) {
        speed.set(value);
        // apply writes asynchronously, so the observable field changes at once while the
        // preference is saved later.
        mContext.getSharedPreferences(PREFS, Context.MODE_PRIVATE).edit().putInt("speed", value).apply();
    }

    public RSDefine.RSErrorCode ptzStart(String cmd) {
        return ptzControl(cmd, true);
    }

    public RSDefine.RSErrorCode ptzStop(String cmd) {
        return ptzControl(cmd, false);
    }

    private RSDefine.RSErrorCode ptzControl(String cmd, boolean start) {
        // If there is no channel, no device, or the device is not connected, the method shows the
        // offline toast and returns rs_fail without reaching native code. This also holds for the
        // stop sent when a button is released.
        if (mRSChannel == null || mRSChannel.getmDevice() == null || !mRSChannel.getmDevice().isConnected.get()) {
            ToastUtils.showShort(R.string.LIVE_ALERT_NEWDEVICE_DEVICE_OFFLINE);
            return RSDefine.RSErrorCode.rs_fail;
        }
        // For a press of "up" at speed 4 this builds
        // {"channel":<number>,"cmd":"up","action":"start","speed":4}.
        JSONObject param = new JSONObject();
        try {
            param.put("channel", mRSChannel.getModel().getChannelNO());
            param.put("cmd", cmd);
            param.put("action", start ? "start" : "stop");
            param.put("speed", speed.get());
        } catch (JSONException e) {
            return RSDefine.RSErrorCode.rs_fail;
        }
        RSDefine.RSErrorCode ret = RSDefine.RSErrorCode.valueOf(
                JniHandler.rs_ptz_control(mRSChannel.getmDevice().getmConnection().getDevice_id(), param.toString()));
        // Any result other than rs_success shows the failure toast, and the code is still returned
        // to the caller.
        if (ret != RSDefine.RSErrorCode.rs_success) {
            ToastUtils.showShort(R.string.PANEL_PTZ_FAILED);
        }
        return ret;
    }
}
