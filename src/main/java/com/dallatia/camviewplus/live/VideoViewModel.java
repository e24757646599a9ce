/*
 * Holds one pane's channel and the LivePreview session playing it. setRsChannel stops the old
 * session, updates the title and calls startPlay, which opens a preview only when the device is
 * connected and the channel is online. Otherwise startPlay shows the sleep image and the offline
 * text, and listens to the device's isConnected to try again. stopPlay undoes all of this, ending
 * any recording first. Snapshots and recordings go to the snapshot and record folders under the
 * app's external files directory, and tool buttons post events with this model as source.
 */
package com.dallatia.camviewplus.live;

import android.content.Context;
import android.databinding.BaseObservable;
import android.databinding.Observable;
import android.databinding.ObservableBoolean;
import android.databinding.ObservableField;
import android.view.View;
import android.widget.ImageView;

import com.dallatia.camviewplus.R;
import com.dallatia.camviewplus.functions.FishEyeControl;
import com.dallatia.camviewplus.model.data.RSChannel;
import com.dallatia.camviewplus.model.data.RSDefine;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONException;
import org.json.JSONObject;

import java.io.File;

/**
 * One pane of the live grid (livevideoviewer): plays its channel through a preview session on the
 * recorder, takes snapshots, records, opens the sound, and posts the pane's tool buttons as
 * LiveVideoViewViewModelEvents.
 */
public class VideoViewModel extends BaseObservable implements FishEyeControl {
    private final Context mContext;
    private final LiveVideoView mVideoView;
    private ImageView mSleepIv;
    private RSChannel mRsChannel;
    /**
     * Non-null only while a session is open. startPlay and the capture, record, sound and fish-eye
     * calls all test it.
     */
    private LivePreview mRsPreview;
    /**
     * The pane's slot index in the grid, kept current by the adapter when panes are made or
     * swapped.
     */
    private int mPosition;
    private boolean mNeedOpenSound;
    private boolean mUseHWDecode;

    public final ObservableField<String> channelName = new ObservableField<>("");
    public final ObservableField<String> statusText = new ObservableField<>("");
    public final ObservableBoolean faceViewEnabled = new ObservableBoolean(false);
    public final ObservableBoolean toolsVisible = new ObservableBoolean(false);
    public final ObservableBoolean maxSize = new ObservableBoolean(false);
    // Replaced by the screen's shared observables when the pane is selected.
    public ObservableBoolean castConnected = new ObservableBoolean(false);
    public ObservableBoolean isFlingConnected = new ObservableBoolean(false);

    /** Tries again when the offline channel's device connects (a cold start restores panes before the logins end). */
    private final Observable.OnPropertyChangedCallback mOnConnected = new Observable.OnPropertyChangedCallback() {
        @Override
        public void onPropertyChanged(Observable sender, int propertyId) {
            // Runs on every change of isConnected, disconnects included. startPlay rechecks both
            // flags and returns at once when a session is already open. The callback stays
            // registered until stopPlay removes it.
            startPlay();
        }
    };

    public VideoViewModel(Context context, LiveVideoView videoView) {
        mContext = context;
        mVideoView = videoView;
    }

    public void setSleepIv(ImageView sleepIv) {
        mSleepIv = sleepIv;
        mSleepIv.setVisibility(View.GONE);
    }

    public LiveVideoView getVideoView() {
        return mVideoView;
    }

    public int getPosition() {
        return mPosition;
    }

    public void setPosition(int position) {
        mPosition = position;
    }

    public RSChannel getRsChannel() {
        return mRsChannel;
    }

    public LivePreview getRsPreview() {
        return mRsPreview;
    }

    public void setUseHWDecode(boolean useHWDecode) {
        mUseHWDecode = useHWDecode;
    }

    /**
     * Puts a channel into this pane (null empties it) and starts its preview. The old channel's
     * preview is stopped first.
     */
    public void setRsChannel(RSChannel channel) {
        // The same channel already playing, or a pane still empty, means nothing to do. The same
        // channel without a session falls through, so reassigning it retries a failed or offline
        // pane.
        if (channel == mRsChannel && (channel == null || mRsPreview != null)) {
            return;
        }
        // Must run while mRsChannel is still the old channel, so the callback leaves the old
        // device and the old session closes.
        stopPlay();
        mRsChannel = channel;
        updateDeviceChannelName();
        startPlay();
    }

    public void startPlay() {
        if (mRsChannel == null || mRsPreview != null) {
            return;
        }
        boolean online = mRsChannel.getmDevice().isConnected.get() && mRsChannel.isOnline.get();
        // mSleepIv is used here without a null check, so setSleepIv must be called before a
        // channel is set.
        mSleepIv.setVisibility(online ? View.GONE : View.VISIBLE);
        if (!online) {
            mRsChannel.getmDevice().isConnected.addOnPropertyChangedCallback(mOnConnected);
            statusText.set(mContext.getString(R.string.LIVE_CHANNEL_OFFLINE));
            return;
        }
        LivePreview preview = new LivePreview(mRsChannel);
        // A maximized pane asks for the main stream and others for the sub stream. setMaxSize
        // alone does not restart the session.
        if (preview.start(maxSize.get() ? RSDefine.StreamType.MainStream : RSDefine.StreamType.SubStream) == RSDefine.RSErrorCode.rs_success) {
            mRsPreview = preview;
            mRsChannel.isPreviewPlaying.set(true);
            statusText.set("");
            // A sound choice made earlier, even while no session existed, is applied to each new
            // session.
            if (mNeedOpenSound) {
                mRsPreview.setSound(true);
            }
        } else {
            // On failure mRsPreview stays null, so the next startPlay, for example when the pane
            // is shown again, tries again.
            statusText.set(mContext.getString(R.string.LIVE_PREVIEW_FAILED));
        }
    }

    public void stopPlay() {
        if (mRsChannel != null) {
            mRsChannel.getmDevice().isConnected.removeOnPropertyChangedCallback(mOnConnected);
        }
        if (mRsPreview != null) {
            // Recording is stopped before the session closes, because previewStopRecord needs
            // mRsPreview still set.
            if (mRsChannel.isPreviewRecording.get()) {
                previewStopRecord();
            }
            mRsPreview.stop();
            mRsPreview = null;
            // mRsChannel cannot be null here: a session only exists while a channel is held, and
            // setRsChannel stops it before changing the channel.
            mRsChannel.isPreviewPlaying.set(false);
        }
        statusText.set("");
        if (mSleepIv != null) {
            mSleepIv.setVisibility(View.GONE);
        }
    }

    /** The path of the saved picture, or null when the recorder could not take it. */
    public String previewCapture() {
        if (mRsPreview == null) {
            return null;
        }
        File dir = new File(mContext.getExternalFilesDir(null), "snapshot");
        dir.mkdirs();
        String path = new File(dir, fileName() + ".jpg").getAbsolutePath();
        try {
            JSONObject param = new JSONObject();
            param.put("path", path);
            if (mRsPreview.capture(param.toString()) == RSDefine.RSErrorCode.rs_success) {
                return path;
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return null;
    }

    public boolean previewStartRecord() {
        if (mRsPreview == null) {
            return false;
        }
        File dir = new File(mContext.getExternalFilesDir(null), "record");
        dir.mkdirs();
        try {
            if (mRsPreview.startRecord(dir.getAbsolutePath(), fileName() + ".mp4") == RSDefine.RSErrorCode.rs_success) {
                mRsChannel.isPreviewRecording.set(true);
                return true;
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return false;
    }

    public void previewStopRecord() {
        if (mRsPreview != null && mRsPreview.stopRecord() == RSDefine.RSErrorCode.rs_success) {
            // The flag clears only when the recorder confirms; on failure the channel still counts
            // as recording.
            mRsChannel.isPreviewRecording.set(false);
        }
    }

    private String fileName() {
        // For example, device key 7 and channel number 0 give 7_1_ followed by the current
        // milliseconds. Channels are numbered from 1 in file names.
        return mRsChannel.getmDevice().getModel().getPrimaryKey() + "_" + (mRsChannel.getModel().getChannelNO() + 1)
                + "_" + System.currentTimeMillis();
    }

    public void setNeedOpenSound(boolean needOpenSound) {
        // Kept even without a session, so startPlay can apply it later.
        mNeedOpenSound = needOpenSound;
        if (mRsPreview != null) {
            mRsPreview.setSound(needOpenSound);
        }
    }

    public void setSelected(boolean selected) {
        mVideoView.setSelected(selected);
        if (!selected) {
            toolsVisible.set(false);
        }
        // The screen swaps the cast and fling observables before selecting; rebind them.
        notifyChange();
    }

    public void setMaxSize(boolean max) {
        maxSize.set(max);
        // Leaving max size also hides the tools, as deselecting does.
        if (!max) {
            toolsVisible.set(false);
        }
    }

    public void showTools() {
        toolsVisible.set(true);
    }

    public void hideTools() {
        toolsVisible.set(false);
    }

    public void updateDeviceChannelName() {
        if (mRsChannel == null) {
            channelName.set("");
        } else {
            channelName.set(mRsChannel.getmDevice().deviceNameObservable.get() + " - " + mRsChannel.channelNameObservable.get());
        }
    }

    @Override
    public RSDefine.RSErrorCode fisheyePtzControl(String controlJson) {
        // Without a session the fish-eye calls fail with rs_fail instead of reaching the recorder.
        return mRsPreview == null ? RSDefine.RSErrorCode.rs_fail : mRsPreview.fisheyePtzControl(controlJson);
    }

    @Override
    public RSDefine.RSErrorCode setFishEyeMode(int mode) {
        return mRsPreview == null ? RSDefine.RSErrorCode.rs_fail : mRsPreview.setFishEyeMode(mode);
    }

    private void post(int type, Object data) {
        // Every event carries this model as its source, so subscribers know which pane asked.
        EventBus.getDefault().post(new LiveVideoViewViewModelEvent(type, this, data));
    }

    public void onFishEye() {
        post(0, null);
    }

    public void onPtz() {
        post(3, null);
    }

    public void onStreamType() {
        post(5, null);
    }

    public void onFloodLight() {
        post(6, null);
    }

    public void onSiren() {
        post(7, true);
    }

    public void onChannelTalk() {
        post(9, null);
    }

    public void onCast() {
        // The channel is posted as is, which is null for an empty pane.
        post(16, mRsChannel);
    }

    public void onFling() {
        post(18, mRsChannel);
    }
}
