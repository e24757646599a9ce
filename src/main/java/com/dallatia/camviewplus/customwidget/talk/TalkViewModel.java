package com.dallatia.camviewplus.customwidget.talk;

import android.databinding.BaseObservable;
import android.databinding.ObservableBoolean;
import android.databinding.ObservableField;
import android.os.Handler;
import android.os.Looper;

import com.blankj.utilcode.util.ToastUtils;
import com.dallatia.camviewplus.R;
import com.dallatia.camviewplus.functions.ChannelTalk;
import com.dallatia.camviewplus.live.LiveVideoViewViewModelEvent;
import com.dallatia.camviewplus.live.VideoViewModel;
import com.dallatia.camviewplus.model.data.RSChannel;
import com.dallatia.camviewplus.model.data.RSDefine;
import com.dallatia.sdkwrapper.callback.TalkCallback;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONException;
import org.json.JSONObject;

import javax.inject.Inject;

/**
 * The talk panel's model. For a device talk (started by the live screen) it only offers closing;
 * for a channel talk it starts and stops talking to the selected pane's camera, and ends the talk
 * when the device answers that it is busy or has closed the talk.
 */
public class TalkViewModel extends BaseObservable implements TalkCallback {
    private final ChannelTalk mChannelTalk = new ChannelTalk();
    private final Handler mMainHandler = new Handler(Looper.getMainLooper());
    private VideoViewModel mVideoViewModel;
    public final ObservableBoolean deviceTalk = new ObservableBoolean(false);
    public final ObservableBoolean isTalking = new ObservableBoolean(false);
    public final ObservableField<String> channelName = new ObservableField<>("");

    @Inject
    public TalkViewModel() {
    }

    public void setLiveVideoViewViewModel(VideoViewModel videoViewModel) {
        mVideoViewModel = videoViewModel;
        // A null view model or a null channel clears the name to an empty string.
        RSChannel channel = videoViewModel == null ? null : videoViewModel.getRsChannel();
        channelName.set(channel == null ? "" : channel.getModel().getChannelName());
    }

    public void setDeviceTalk(boolean isDeviceTalk) {
        deviceTalk.set(isDeviceTalk);
    }

    /** The talk button: a channel talk starts or stops; a device talk is the live screen's. */
    public void onTalkClick() {
        // During a device talk the button does nothing; TalkView hides it in that case.
        if (deviceTalk.get()) {
            return;
        }
        if (isTalking.get()) {
            stopTalk();
        } else {
            startTalk();
        }
    }

    private void startTalk() {
        RSChannel channel = mVideoViewModel == null ? null : mVideoViewModel.getRsChannel();
        if (channel == null) {
            return;
        }
        if (!channel.getmDevice().isConnected.get()) {
            ToastUtils.showShort(R.string.LIVE_ALERT_NEWDEVICE_DEVICE_OFFLINE);
            return;
        }
        // State changes only on success. Event 2 must come before 3: the reset stops the clock so
        // that start sets a fresh base.
        if (mChannelTalk.startToChannelTalk(channel, this) == RSDefine.RSErrorCode.rs_success) {
            isTalking.set(true);
            EventBus.getDefault().post(new LiveTalkViewModelEvent(2, this));
            EventBus.getDefault().post(new LiveTalkViewModelEvent(3, this));
        } else {
            ToastUtils.showShort(R.string.LIVE_TALKER_OPEN_FAILED);
        }
    }

    /** Ends a channel talk if one runs. */
    public void stopTalk() {
        // With no talk running, this does nothing and posts no event.
        if (isTalking.get()) {
            mChannelTalk.stopTalk();
            isTalking.set(false);
            EventBus.getDefault().post(new LiveTalkViewModelEvent(4, this));
        }
    }

    /** The close button: a device talk is closed by the live screen, which then calls onClose. */
    public void onCloseClick() {
        if (deviceTalk.get()) {
            EventBus.getDefault().post(new LiveTalkViewModelEvent(5, this));
        } else {
            onClose();
        }
    }

    /** Ends the talk and closes the panel. */
    public void onClose() {
        // stopTalk posts 4 only while talking. The extra 4 stops the clock in every case before
        // the LiveVideoViewViewModelEvent is posted.
        stopTalk();
        EventBus.getDefault().post(new LiveTalkViewModelEvent(4, this));
        EventBus.getDefault().post(new LiveVideoViewViewModelEvent(10));
    }

    /** The device's answers come on its own thread; busy and closed end the channel talk. */
    @Override
    public void talkCallback(String json) {
        final String status;
        try {
            // Input that does not parse is dropped. A missing status reads as an empty string and
            // matches neither case.
            status = new JSONObject(json).optString("status");
        } catch (JSONException e) {
            return;
        }
        // onClose changes observables and posts events, so it runs on the main looper. Any other
        // status is ignored.
        mMainHandler.post(() -> {
            if ("talk busy".equals(status)) {
                ToastUtils.showShort(R.string.LIVE_TALKER_DEVICE_BUSY);
                onClose();
            } else if ("talk close".equals(status)) {
                ToastUtils.showShort(R.string.LIVE_TALKER_DEVICE_CLOSED);
                onClose();
            }
        });
    }
}
