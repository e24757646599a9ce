package com.dallatia.camviewplus.model.data;

import android.databinding.BaseObservable;
import android.databinding.ObservableBoolean;
import android.databinding.ObservableField;

import com.dallatia.camviewplus.model.ChannelModel;

import org.json.JSONObject;

import java.io.Serializable;

/**
 * One channel of a recorder: the stored row, and the state the recorder reported at login
 * (its entry of the login response's "ChnInfo").
 */
public class RSChannel extends BaseObservable implements Serializable {

    private static final long serialVersionUID = 1L;

    private ChannelModel model;
    private RSDevice mDevice;
    /** The channel's entry of the login response, as text; "{}" while the device is offline. */
    private String channelInfo = "{}";

    public final ObservableBoolean isOnline = new ObservableBoolean(false);
    public final ObservableBoolean isPreviewPlaying = new ObservableBoolean(false);
    public final ObservableBoolean isPreviewRecording = new ObservableBoolean(false);
    public final ObservableBoolean isPlaybackPlaying = new ObservableBoolean(false);
    public final ObservableBoolean isAlarmOut = new ObservableBoolean(false);
    public final ObservableBoolean isShowAlarmOut = new ObservableBoolean(false);
    public final ObservableBoolean isStationDeviceChannelUnPair = new ObservableBoolean(false);
    public final ObservableField<String> channelNameObservable = new ObservableField<>("");

    public RSChannel(ChannelModel model, RSDevice device) {
        this.model = model;
        setDevice(device);
    }

    /** A copy read back (Android parcels an intent's extras) stands for the repository's own channel. */
    private Object readResolve() {
        // Matched by row key. A channel the repository no longer has keeps the copy.
        RSChannel own = DeviceRepostiory.INSTANCE.getChannelByChannelKey(model.getPrimaryKey());
        return own == null ? this : own;
    }

    public ChannelModel getModel() {
        return model;
    }

    public RSDevice getmDevice() {
        return mDevice;
    }

    public void setDevice(RSDevice device) {
        this.mDevice = device;
        // Each time a device is set, the shown name goes back to the stored name.
        channelNameObservable.set(model.getChannelName());
    }

    /** Takes the channel's state from its login response entry (null: the device went offline). */
    void updateChannelInfo(JSONObject info) {
        channelInfo = info == null ? "{}" : info.toString();
        JSONObject json = info();
        isOnline.set(json.optBoolean("online"));
        // A missing "IoAlarmState" reads as 2, so only an explicit 0 marks the alarm output on.
        isAlarmOut.set(json.optInt("IoAlarmState", 2) == 0);
        isShowAlarmOut.set(json.optBoolean("alarmOut"));
        isStationDeviceChannelUnPair.set(json.optBoolean("unpaired"));
        // Only a non-empty reported name replaces the shown one. Going offline keeps the last
        // name.
        if (info != null && !json.optString("name").isEmpty()) {
            channelNameObservable.set(json.optString("name"));
        }
    }

    private JSONObject info() {
        try {
            return new JSONObject(channelInfo);
        } catch (org.json.JSONException e) {
            return new JSONObject();
        }
    }

    /** The recorder's status code of the channel (0 normal, 2 and 3 powered; others low power). */
    public int getChannelStatus() {
        return info().optInt("status");
    }

    public boolean isSupportLongPowerSupply() {
        return info().optBoolean("longPower");
    }

    public boolean isChannelVideoLoss() {
        return info().optBoolean("videoLoss");
    }

    /** The channel's firmware version as the recorder reports it ("" when it gives none). */
    public String getVersion() {
        return info().optString("version");
    }

    public boolean isChannelWireless() {
        return info().optBoolean("wireless");
    }

    public boolean isSupportFullDuplexTalk() {
        return info().optBoolean("fullDuplex");
    }

    public boolean isSupportSamplingFrequency8K() {
        return info().optBoolean("sample8k");
    }
}
