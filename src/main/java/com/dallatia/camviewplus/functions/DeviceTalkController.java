/*
 * Starts and stops a half-duplex talk session with a channel's recorder through JniHandler. The
 * native session id is stored in sessionId, which stopTalk uses and then clears. The start options
 * are JSON: 8000 Hz sampling, echo cancelling as LanguageUtils reports, and the G.726 format when
 * the recorder supports it.
 */
package com.dallatia.camviewplus.functions;

import com.dallatia.camviewplus.model.data.RSChannel;
import com.dallatia.camviewplus.model.data.RSDefine;
import com.dallatia.camviewplus.utils.LanguageUtils;
import com.dallatia.sdkwrapper.callback.TalkCallback;
import com.dallatia.sdkwrapper.functions.JniHandler;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Two-way talk with a recorder (not one channel); the recorder's status replies reach the
 * TalkCallback. One session at a time.
 */
public class DeviceTalkController {

    /**
     * 0 means no session. startToDeviceTalk sets it and stopTalk clears it.
     */
    private long sessionId = 0;

    public RSDefine.RSErrorCode startToDeviceTalk(RSChannel channel, TalkCallback callback) {
        JSONObject param = new JSONObject();
        try {
            param.put("talk mode", "half duplex");
            param.put("enable aec", LanguageUtils.isDeviceSupportAEC());
            param.put("sample rate", 8000);
            // "audio format" is added only for recorders that report G.726 support.
            if (channel.getmDevice().isSupportG726()) {
                param.put("audio format", "g726 asf");
            }
        } catch (JSONException e) {
            return RSDefine.RSErrorCode.rs_parameter_error;
        }
        // The recorder is reached through the channel's device connection, so the talk covers the
        // whole device.
        sessionId = JniHandler.rs_start_talk_to_device(channel.getmDevice().getmConnection().getDevice_id(), param.toString(), callback);
        // A non-zero id from the native call means the session started.
        return sessionId != 0 ? RSDefine.RSErrorCode.rs_success : RSDefine.RSErrorCode.rs_fail;
    }

    /** Stops the session (blocking); without one it fails. */
    public RSDefine.RSErrorCode stopTalk() {
        if (sessionId == 0) {
            return RSDefine.RSErrorCode.rs_fail;
        }
        int ret = JniHandler.rs_stop_talk(sessionId);
        // Cleared whatever the native result, so a second stop returns rs_fail without calling
        // native code.
        sessionId = 0;
        // Maps the native int result to an RSErrorCode.
        return RSDefine.RSErrorCode.valueOf(ret);
    }
}
