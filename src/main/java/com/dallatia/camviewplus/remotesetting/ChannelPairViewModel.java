package com.dallatia.camviewplus.remotesetting;

import android.databinding.ObservableBoolean;
import android.databinding.ObservableField;

import com.dallatia.camviewplus.functions.RSRemoteSetting;
import com.dallatia.camviewplus.functions.RemoteTestHelper;
import com.dallatia.camviewplus.model.data.RSChannel;
import com.dallatia.sdkwrapper.callback.AsyncJsonCallback;
import com.dallatia.sdkwrapper.callback.RemoteTestCallback;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * The pair screen of one wireless channel. While the channel is paired it shows the channel's name
 * and version and the button unpairs it ("setChannelUnpair"); while it is not, the button pairs it
 * (remote test 422, answered once the camera's pair button is pressed).
 */
public class ChannelPairViewModel implements AsyncJsonCallback, RemoteTestCallback {
    public final ObservableField<String> version = new ObservableField<>();
    public final ObservableField<String> channelName = new ObservableField<>();
    public final ObservableBoolean isShowWirelessChannelInfo = new ObservableBoolean(false);
    private final RSChannel channel;

    public ChannelPairViewModel(RSChannel channel) {
        this.channel = channel;
        channelName.set(channel.channelNameObservable.get());
        version.set(channel.getVersion());
        // The channel counts as paired when its unpair flag is false.
        isShowWirelessChannelInfo.set(!channel.isStationDeviceChannelUnPair.get());
    }

    public void onPairClick() {
        try {
            JSONObject data = new JSONObject().put("channel", channel.getModel().getChannelNO());
            // The current state picks the request: unpair when paired, the 422 pair test when not.
            if (isShowWirelessChannelInfo.get()) {
                JSONObject request = new JSONObject().put("msgType", "setChannelUnpair").put("data", data);
                RSRemoteSetting.asyncSetJson(channel.getmDevice(), request.toString(), this);
            } else {
                RemoteTestHelper.remoteTest(channel.getmDevice().getmConnection().getDevice_id(), 422, data.toString(), this);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /** The reply to "setChannelUnpair": result "success" when the channel was unpaired. */
    @Override
    public void async_set_json_callback(String json) {
        try {
            // Any other result leaves the state as it is. A reply without "data" throws, and the
            // state is kept.
            if ("success".equals(new JSONObject(json).getJSONObject("data").optString("result"))) {
                setPaired(false);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /** The reply to the pair test: ErrorCode 0 when the channel was paired. */
    @Override
    public void remoteTestCallback(int type, String data) {
        try {
            // Replies of other test types are ignored. A missing ErrorCode throws, and the state
            // stays unpaired.
            if (type == 422 && new JSONObject(data).getInt("ErrorCode") == 0) {
                setPaired(true);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * The channel's flag is updated too, so a model built later for this channel starts in the new
     * state.
     */
    private void setPaired(boolean paired) {
        channel.isStationDeviceChannelUnPair.set(!paired);
        isShowWirelessChannelInfo.set(paired);
    }
}
