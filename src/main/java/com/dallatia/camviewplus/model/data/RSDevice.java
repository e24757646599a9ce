/*
 * Wraps one recorder's stored row together with its live channels, its connection and the state
 * from its last login. login runs the blocking connection login and then applies the result in
 * loggedIn on the main thread. That step keeps the response, syncs the channel list with the
 * recorder's "ChnInfo" (storing, adding or removing channels through DeviceRepostiory) and
 * announces the outcome on EventBus. Every ability query re-reads the saved login response, so all
 * of them answer false or a default while the device is not logged in.
 */
package com.dallatia.camviewplus.model.data;

import android.databinding.BaseObservable;
import android.databinding.ObservableBoolean;
import android.databinding.ObservableField;
import android.os.Handler;
import android.os.Looper;

import com.dallatia.camviewplus.functions.DeviceConnection;
import com.dallatia.camviewplus.model.ChannelModel;
import com.dallatia.camviewplus.model.DeviceModel;
import com.dallatia.camviewplus.utils.LogUtils2;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * A recorder: its stored row, its channels and its connection. Logging in reads the recorder's
 * login response, which gives the device's abilities and each channel's state.
 */
public class RSDevice extends BaseObservable implements Serializable {

    private static final long serialVersionUID = 1L;
    private static final String TAG = "RSDevice";

    /** Bits of the login response's "ControlBit". */
    private static final int BIT_STATION = 0;
    /**
     * Each constant is a bit position, not a mask. Example: ControlBit 65 (binary 1000001) sets
     * bits 0 and 6, so the device reports as a station device that supports thumbnails.
     */
    private static final int BIT_WIRELESS = 1;
    private static final int BIT_LITEOS_WIRELESS = 2;
    private static final int BIT_FTP_UPDATE = 3;
    private static final int BIT_G726 = 4;
    private static final int BIT_ALARM_SWITCH = 5;
    private static final int BIT_THUMBNAIL = 6;
    private static final int BIT_PUSH_JSON = 7;
    private static final int BIT_DEVICE_TALK = 8;

    private DeviceModel model;
    private List<RSChannel> channelList = new ArrayList<>();
    /**
     * Transient, so the live connection is not written when the device is serialized.
     */
    private transient DeviceConnection mConnection = new DeviceConnection();
    /** The login response text; null while not logged in. */
    private String loginRsp;

    public final ObservableBoolean isConnected = new ObservableBoolean(false);
    public final ObservableBoolean isDeviceTalkingState = new ObservableBoolean(false);
    public final ObservableBoolean mAlarmSwitch = new ObservableBoolean(false);
    public final ObservableBoolean manualAlarmObservable = new ObservableBoolean(false);
    public final ObservableBoolean pushOnObservable = new ObservableBoolean(false);
    public final ObservableField<String> deviceNameObservable = new ObservableField<>("");
    public final ObservableField<String> backupProcess = new ObservableField<>("");

    /**
     * The push flag is stored as an int, and only exactly 1 counts as on.
     */
    public RSDevice(DeviceModel model) {
        this.model = model;
        deviceNameObservable.set(model.getDevName());
        pushOnObservable.set(model.getPushOn() == 1);
    }

    public DeviceModel getModel() {
        return model;
    }

    public List<RSChannel> getChannelList() {
        return channelList;
    }

    public DeviceConnection getmConnection() {
        return mConnection;
    }

    /** The recorder's login response, or null while the device is not logged in. */
    public JSONObject getmLoginRsp() {
        // The response is kept as text because org.json's JSONObject is not Serializable. Each
        // call parses a fresh object, so changes made to the returned object are not kept.
        if (loginRsp == null) {
            return null;
        }
        try {
            return new JSONObject(loginRsp);
        } catch (JSONException e) {
            return null;
        }
    }

    /**
     * Logs in (blocking). On success the channels take the recorder's state; on failure the
     * handle is given up so that the next login starts afresh.
     */
    public synchronized RSDefine.RSErrorCode login() {
        // A JSON error raised while logging in is reported as rs_parameter_error and then goes
        // through the same failure path as any other failed login.
        RSDefine.RSErrorCode ret;
        try {
            ret = mConnection.startLogin(this);
        } catch (JSONException e) {
            ret = RSDefine.RSErrorCode.rs_parameter_error;
        }
        if (Looper.myLooper() == Looper.getMainLooper()) {
            loggedIn(ret);
        } else {
            // A login on another thread (loginAll's): the screens observing the state hear of it on the main thread.
            RSDefine.RSErrorCode code = ret;
            // The result is returned at once, but here the observable state changes only later,
            // once the posted task runs, so a caller on a background thread must not expect
            // isConnected to be updated yet.
            new Handler(Looper.getMainLooper()).post(() -> loggedIn(code));
        }
        return ret;
    }

    /**
     * Synchronized on the device, like login, so applying a result never overlaps with another
     * login of the same device.
     */
    private synchronized void loggedIn(RSDefine.RSErrorCode ret) {
        if (ret == RSDefine.RSErrorCode.rs_success) {
            loginRsp = mConnection.getLoginRsp();
            JSONObject rsp = getmLoginRsp();
            if (rsp != null) {
                updateChannels(rsp.optJSONArray("ChnInfo"));
                mAlarmSwitch.set(rsp.optInt("AKeyAlarm") == 1);
            }
            // Connected only if the saved response also parsed; a success whose text fails to
            // parse leaves the device shown as disconnected.
            isConnected.set(rsp != null);
        } else {
            // The connection is logged out and the channels are reset to their offline "{}" state,
            // so a stale response never outlives a failed login.
            mConnection.startLogout();
            loginRsp = null;
            updateChannels(null);
            isConnected.set(false);
        }
        LogUtils2.i(TAG, "[%s] login: %s", model.getAddress(), ret);
        // Posted after every login attempt, successful or not, with the error code as the event's
        // data.
        EventBus.getDefault().post(new RSDeviceEvent(RSDeviceEvent.TYPE_CONNECTION_CHANGED, this, ret));
    }

    /**
     * Gives each channel its "ChnInfo" entry. Channels the recorder has and the list lacks are
     * stored and added; stored channels beyond the recorder's count are removed.
     */
    private void updateChannels(JSONArray chnInfo) {
        // Null means the device is offline: every channel drops its state, and the list itself is
        // left unchanged.
        if (chnInfo == null) {
            for (RSChannel channel : channelList) {
                channel.updateChannelInfo(null);
            }
            return;
        }
        boolean added = false;
        // Entries are matched to channels by position, which is taken as the channel number.
        // Example: four stored channels (0 to 3) and eight entries create channels 4 to 7, store
        // them under this device's key, and post one ChannelListUpdate.
        for (int i = 0; i < chnInfo.length(); i++) {
            JSONObject info = chnInfo.optJSONObject(i);
            RSChannel channel = findChannel(i);
            if (channel == null) {
                ChannelModel channelModel = new ChannelModel(null, model.getPrimaryKey(), i, info.optString("name"));
                DeviceRepostiory.INSTANCE.storeChannel(channelModel);
                channel = new RSChannel(channelModel, this);
                channelList.add(channel);
                added = true;
            }
            channel.updateChannelInfo(info);
        }
        // Iterates over a copy because channels are removed from the list inside the loop.
        // Example: six stored channels and four entries remove channels 4 and 5, each with its own
        // two events.
        for (RSChannel channel : new ArrayList<>(channelList)) {
            if (channel.getModel().getChannelNO() >= chnInfo.length()) {
                channelList.remove(channel);
                DeviceRepostiory.INSTANCE.removeChannel(channel);
                EventBus.getDefault().post(new RSDeviceEvent(RSDeviceEvent.TYPE_CHANNEL_REMOVED, this, channel));
                EventBus.getDefault().post(new UserEvent(RSDefine.EventType.ChannelDelete));
            }
        }
        if (added) {
            EventBus.getDefault().post(new UserEvent(RSDefine.EventType.ChannelListUpdate));
        }
    }

    private RSChannel findChannel(int channelNO) {
        for (RSChannel channel : channelList) {
            if (channel.getModel().getChannelNO() == channelNO) {
                return channel;
            }
        }
        return null;
    }

    public RSDefine.RSDeviceType getmDeviceType() {
        JSONObject rsp = getmLoginRsp();
        // While logged out the lookup gets 0, which maps to DVR.
        return RSDefine.RSDeviceType.valueOf(rsp == null ? 0 : rsp.optInt("DeviceType"));
    }

    private boolean controlBit(int bit) {
        JSONObject rsp = getmLoginRsp();
        // Shifts the bit down and tests the lowest bit; a missing "ControlBit" reads as 0, so
        // every ability query is false.
        return rsp != null && ((rsp.optInt("ControlBit") >> bit) & 1) == 1;
    }

    /** Whether the logged-in user has right number {@code right} (7 record, 8 capture, 9 audio). */
    public boolean hasPermission(int right) {
        JSONObject rsp = getmLoginRsp();
        // Read as a long, so rights up to bit 63 can be tested. Example: UserRight 896 (binary
        // 1110000000) grants rights 7, 8 and 9.
        return rsp != null && ((rsp.optLong("UserRight") >> right) & 1) == 1;
    }

    public boolean isStationDevice() {
        return controlBit(BIT_STATION);
    }

    public boolean isWirelessDevice() {
        return controlBit(BIT_WIRELESS);
    }

    public boolean isLiteosWirelessDevice() {
        return controlBit(BIT_LITEOS_WIRELESS);
    }

    public boolean isSupportFTPUpdate() {
        return controlBit(BIT_FTP_UPDATE);
    }

    public boolean isSupportG726() {
        return controlBit(BIT_G726);
    }

    public boolean checkIsSupportAlarmSwitch() {
        return controlBit(BIT_ALARM_SWITCH);
    }

    public boolean checkIsSupportThumbnail() {
        return controlBit(BIT_THUMBNAIL);
    }

    public boolean checkIsSupportPushJsonParameter() {
        return controlBit(BIT_PUSH_JSON);
    }

    public boolean isSupportDeviceTalk() {
        return controlBit(BIT_DEVICE_TALK);
    }

    public void setDevTalkStatus(boolean talking) {
        isDeviceTalkingState.set(talking);
    }
}
