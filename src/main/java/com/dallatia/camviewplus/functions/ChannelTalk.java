/*
 * Starts and stops two-way audio with one camera channel through the native talk API.
 * startToChannelTalk takes the talk mode, sample rate and audio format from the device's login
 * response and the channel's capabilities. It then stores the native session id, which stopTalk
 * later closes and clears.
 */
package com.dallatia.camviewplus.functions;

import com.dallatia.camviewplus.model.data.RSChannel;
import com.dallatia.camviewplus.model.data.RSDefine;
import com.dallatia.camviewplus.utils.LanguageUtils;
import com.dallatia.camviewplus.utils.LogUtils2;
import com.dallatia.sdkwrapper.functions.JniHandler;

import org.json.JSONException;
import org.json.JSONObject;

public class ChannelTalk {

    private static final String TAG = "RSChannelTalk";

    private long sessionId = 0;

    public RSDefine.RSErrorCode startToChannelTalk(RSChannel channel, Object userData) {
        JSONObject param = new JSONObject();
        JSONObject optDev = channel.getmDevice().getmLoginRsp();
        // optInt yields 0 for a missing key, so a login response without TalkMode never selects
        // analogue audio.
        int talkMode = optDev.optInt("TalkMode");
        int analogChNum = optDev.optInt("AnalogChNum");
        int audioNum = optDev.optInt("AudioNum");
        int currentChannel = channel.getModel().getChannelNO();
        try {
            // Analogue audio needs TalkMode 4 and a channel number below both counts. For example,
            // AnalogChNum 4, AudioNum 2 and channel 3 fail the second test and fall through to
            // full or half duplex.
            if (talkMode == 4 && currentChannel < analogChNum && currentChannel < audioNum) {
                param.put("talk mode", "analogue audio");
            } else if (channel.isSupportFullDuplexTalk()) {
                param.put("talk mode", "full duplex");
                if (LanguageUtils.isDeviceSupportAEC()) {
                    param.put("enable aec", true);
                } else {
                    param.put("enable aec", false);
                }
            } else {
                param.put("talk mode", "half duplex");
            }

            param.put("channel", channel.getModel().getChannelNO());
            // Wired channels always use 8000 Hz. Wireless channels use 16000 Hz unless the device
            // is a LiteOS wireless device or the channel supports 8K sampling.
            if (channel.isChannelWireless()){
                if (channel.getmDevice().isLiteosWirelessDevice()||channel.isSupportSamplingFrequency8K()){
                    param.put("sample rate", 8000);
                }
                else {
                    param.put("sample rate", 16000);
                }
            }else {
                param.put("sample rate", 8000);
            }

            if (channel.getmDevice().isSupportG726()){
                param.put("audio format", "g726 asf");
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }

        // Start talking
        long sess = JniHandler.rs_start_talk_to_channel(channel.getmDevice().getmConnection().getDevice_id(), param.toString(), userData);
        LogUtils2.e(TAG, "start talk to channel: " + sess);
        this.sessionId = sess;
        // Zero from the native call means failure. The id is stored either way, so after a failed
        // start stopTalk finds no session.
        return sess != 0 ? RSDefine.RSErrorCode.rs_success : RSDefine.RSErrorCode.rs_fail;
    }

    public RSDefine.RSErrorCode stopTalk() {
        // Stopping without an active session returns rs_fail. The id is cleared afterwards, so a
        // second stop reports no session.
        if (!(sessionId == 0)) {
            int ret = JniHandler.rs_stop_talk(sessionId);
            LogUtils2.e(TAG, "stop talk to channel: " + ret + "  sess: " + sessionId);
            sessionId = 0;
            return RSDefine.RSErrorCode.valueOf(ret);
        }else {
            return RSDefine.RSErrorCode.rs_fail;
        }
    }
}
