/*
 * Runs a native search for recordings on one channel over a time range and keeps the session id so
 * the search can be stopped. startSearch turns the stream type, record type and time bounds into
 * the JSON the native call expects, and stopSearch ends the stored session. The
 * needSwitchToMainStream flag is only stored and returned here.
 */
package com.dallatia.camviewplus.functions;

import com.dallatia.camviewplus.model.data.RSChannel;
import com.dallatia.camviewplus.model.data.RSDefine;
import com.dallatia.camviewplus.utils.LogUtils2;
import com.dallatia.sdkwrapper.callback.PlaybackCallback;
import com.dallatia.sdkwrapper.functions.JniHandler;

import org.json.JSONException;
import org.json.JSONObject;

public class DaySearch {

    private long sessionId = 0;

    private String beginTime;
    private String endTime;
    private int recordType;
    private RSDefine.StreamType streamType;
    private boolean needSwitchToMainStream = false;

    public RSDefine.RSErrorCode startSearch(RSChannel channel, String beginTime, String endTime,
                                                            RSDefine.StreamType streamType, int recordType, boolean useSubType,
                                                            PlaybackCallback callback) {

        long device_id = channel.getmDevice().getmConnection().getDevice_id();
        // 0 is the handle of a device that has not logged in (DeviceConnection); -1 is rejected too.
        if (device_id == -1 || device_id == 0) {
            return RSDefine.RSErrorCode.rs_fail;
        }

        this.beginTime = beginTime;
        this.endTime = endTime;
        this.recordType = recordType;
        this.streamType = streamType;
        JSONObject json = new JSONObject();

        // Main stream is the default, so a null or any other stream type is sent as "main stream".
        String stream = "main stream";
        if (streamType == RSDefine.StreamType.SubStream) {
            stream = "sub stream";
        } else if (streamType == RSDefine.StreamType.MobileStream) {
            stream = "mobile stream";
        }

        try {
            json.put("channel", channel.getModel().getChannelNO());
            json.put("stream type", stream);
            // The raw record type and whether the device is an IPC go to
            // RecordTypeUtils.checkRecordType, and its result is what gets sent.
            json.put("record type", RecordTypeUtils.checkRecordType(recordType, channel.getmDevice().getmDeviceType() == RSDefine.RSDeviceType.IPC));
            json.put("begin time", beginTime);
            json.put("end time", endTime);
            json.put("detail info", useSubType);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // A session id of 0 means the search did not start, and the stored id is then left
        // unchanged.
        long sess = JniHandler.rs_search_record_by_day(device_id, json.toString(), callback);
        if (sess != 0) {
            sessionId = sess;
            return RSDefine.RSErrorCode.rs_success;
        }
        return RSDefine.RSErrorCode.rs_fail;
    }

    public void stopSearch() {
        // The native stop is called only for a non-zero id, and the id is cleared afterwards, so a
        // second stopSearch call does nothing.
        if (!(sessionId == 0)) {
            int ret = JniHandler.rs_stop_search_record(sessionId);
            LogUtils2.e("RSDaySearch", "===========>> ret: " + ret);
            sessionId = 0;
        }
    }

    public boolean isNeedSwitchToMainStream() {
        return needSwitchToMainStream;
    }

    public void setNeedSwitchToMainStream(boolean needSwitchToMainStream) {
        this.needSwitchToMainStream = needSwitchToMainStream;
    }
}
