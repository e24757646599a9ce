/*
 * Wraps one native preview session for a channel. start sends the channel number and stream type
 * as JSON to JniHandler.rs_start_preview with the device's id, and keeps the returned handle.
 * Every other call hands that handle to the matching native function and converts its integer
 * result into an RSErrorCode. stop closes the handle and resets it to zero, so calls made before a
 * successful start, or after stop, pass zero to the native side.
 */
package com.dallatia.camviewplus.live;

import com.dallatia.camviewplus.functions.CaptureHandler;
import com.dallatia.camviewplus.functions.FishEyeControl;
import com.dallatia.camviewplus.functions.RecordControl;
import com.dallatia.camviewplus.functions.StreamTypeSwitcher;
import com.dallatia.camviewplus.model.data.RSChannel;
import com.dallatia.camviewplus.model.data.RSDefine;
import com.dallatia.sdkwrapper.functions.JniHandler;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * One live preview session of a channel on its recorder: started once, then capture, record,
 * sound, stream type and fish-eye act on the session until it is stopped.
 */
public class LivePreview implements CaptureHandler, RecordControl, StreamTypeSwitcher, FishEyeControl {
    private final RSChannel mChannel;
    /**
     * Zero means no open session, and start treats a zero handle as failure.
     */
    private long sessionId = 0;
    /**
     * Set by start whether or not the session opened, and by changeStreamType only after the
     * recorder accepts the switch.
     */
    private RSDefine.StreamType mStreamType;

    public LivePreview(RSChannel channel) {
        mChannel = channel;
    }

    /** Opens the session; rs_fail when the recorder refuses it. */
    public RSDefine.RSErrorCode start(RSDefine.StreamType streamType) {
        JSONObject param = new JSONObject();
        try {
            param.put("channel", mChannel.getModel().getChannelNO());
            param.put("stream type", streamType.name());
        } catch (JSONException e) {
            return RSDefine.RSErrorCode.rs_fail;
        }
        sessionId = JniHandler.rs_start_preview(mChannel.getmDevice().getmConnection().getDevice_id(), param.toString());
        mStreamType = streamType;
        return sessionId != 0 ? RSDefine.RSErrorCode.rs_success : RSDefine.RSErrorCode.rs_fail;
    }

    public void stop() {
        // The guard lets stop be called again, or with no session, without any native call.
        if (sessionId != 0) {
            JniHandler.rs_stop_preview(sessionId);
            sessionId = 0;
        }
    }

    public RSDefine.RSErrorCode setSound(boolean open) {
        return RSDefine.RSErrorCode.valueOf(JniHandler.rs_preview_sound(sessionId, open));
    }

    @Override
    public RSDefine.RSErrorCode capture(String captureJson) throws JSONException {
        // The caller's JSON goes to the native side unchanged; VideoViewModel passes an object
        // holding the target path.
        return RSDefine.RSErrorCode.valueOf(JniHandler.rs_preview_capture(sessionId, captureJson));
    }

    @Override
    public RSDefine.RSErrorCode startRecord(String savePath, String fileName) throws JSONException {
        JSONObject param = new JSONObject();
        // The record request keeps the folder and the file name as separate keys.
        param.put("path", savePath);
        param.put("file name", fileName);
        return RSDefine.RSErrorCode.valueOf(JniHandler.rs_preview_start_record(sessionId, param.toString()));
    }

    @Override
    public RSDefine.RSErrorCode stopRecord() {
        return RSDefine.RSErrorCode.valueOf(JniHandler.rs_preview_stop_record(sessionId));
    }

    @Override
    public RSDefine.RSErrorCode changeStreamType(RSDefine.StreamType streamType) throws JSONException {
        JSONObject param = new JSONObject();
        param.put("stream type", streamType.name());
        RSDefine.RSErrorCode ret = RSDefine.RSErrorCode.valueOf(JniHandler.rs_preview_switch_stream(sessionId, param.toString()));
        // On failure the old type is kept, so getStreamType still reports what the session plays.
        if (ret == RSDefine.RSErrorCode.rs_success) {
            mStreamType = streamType;
        }
        return ret;
    }

    /** The stream type the session plays. */
    public RSDefine.StreamType getStreamType() {
        return mStreamType;
    }

    @Override
    public RSDefine.RSErrorCode fisheyePtzControl(String controlJson) {
        return RSDefine.RSErrorCode.valueOf(JniHandler.rs_preview_fisheye_ptz(sessionId, controlJson));
    }

    @Override
    public RSDefine.RSErrorCode setFishEyeMode(int mode) {
        return RSDefine.RSErrorCode.valueOf(JniHandler.rs_preview_fisheye_mode(sessionId, mode));
    }
}
