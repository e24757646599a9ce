/*
 * Drives one playback pane. startPlayback stops anything running, binds a PlaybackChannelInfo and
 * runs a day search over that info's date. The search reply stores the day's records, tells the
 * listener and calls playFrom, which opens a recorder session from the info's time. Session
 * replies report the play state, which updates isPlaying, playTime, the channel's
 * isPlaybackPlaying flag and the pane's label. Every reply is posted to the main thread and
 * dropped unless the pane still holds the same info object, and the fisheye calls act on the
 * current session handle.
 */
package com.dallatia.camviewplus.playback;

import android.content.Context;
import android.databinding.ObservableBoolean;
import android.databinding.ObservableField;
import android.os.Handler;
import android.os.Looper;

import com.blankj.utilcode.util.TimeUtils;
import com.dallatia.camviewplus.customwidget.timebar.VideoHourOfDayInfo;
import com.dallatia.camviewplus.functions.DaySearch;
import com.dallatia.camviewplus.functions.FishEyeControl;
import com.dallatia.camviewplus.functions.RecordTypeUtils;
import com.dallatia.camviewplus.model.data.RSChannel;
import com.dallatia.camviewplus.model.data.RSDefine;
import com.dallatia.sdkwrapper.callback.PlaybackCallback;
import com.dallatia.sdkwrapper.functions.JniHandler;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * One playback pane. It searches its channel's day, then starts, moves and stops the playback
 * session of its channel on the recorder.
 */
public class VideoViewModel implements FishEyeControl {

    /**
     * Called on the main thread from posted replies: once after the day result is stored in the
     * info, and each time the session reports "playing".
     */
    interface PaneListener {
        void onDaySearchResult(VideoViewModel pane);

        void onPlaybackStarted(VideoViewModel pane);
    }

    public final ObservableField<String> mSelectedChannelDevChName = new ObservableField<>("");
    public final ObservableBoolean isPlaying = new ObservableBoolean(false);
    /** The time the session plays from, "yyyy-MM-dd HH:mm:ss"; empty while stopped. */
    public final ObservableField<String> playTime = new ObservableField<>("");

    private final int position;
    private final RemotePlaybackVideoView videoView;
    private final PaneListener listener;
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private final DaySearch daySearch = new DaySearch();
    private PlaybackChannelInfo mRemotePlaybackInfo;
    /**
     * Handle of the recorder playback session; 0 means none is open, and stopSession resets it to
     * 0 after stopping it.
     */
    private long session;

    VideoViewModel(Context context, int position, PaneListener listener) {
        this.position = position;
        this.listener = listener;
        videoView = new RemotePlaybackVideoView(context);
    }

    public int getPosition() {
        return position;
    }

    public RemotePlaybackVideoView getVideoView() {
        return videoView;
    }

    public PlaybackChannelInfo getmRemotePlaybackInfo() {
        return mRemotePlaybackInfo;
    }

    void setSelected(boolean selected) {
        videoView.setSelectedFrame(selected);
    }

    /** Binds the channel, searches its day and plays from the info's time once the day is known. */
    void startPlayback(PlaybackChannelInfo info) {
        // Stopping first ends any earlier search and session, so any late replies to them are
        // dropped, unless the same info object is passed in again.
        stop();
        mRemotePlaybackInfo = info;
        RSChannel channel = info.getmChannel();
        mSelectedChannelDevChName.set(channel.getmDevice().deviceNameObservable.get() + " - " + channel.channelNameObservable.get());
        videoView.setLabel(mSelectedChannelDevChName.get());
        // The first ten characters, the date part of the info's time, bound the search from
        // 00:00:00 to 23:59:59 of that day; a time shorter than ten characters throws here.
        String day = info.getmTime().substring(0, 10);
        // The true flag routes this callback's replies to onDayResult rather than onPlaybackState.
        daySearch.startSearch(channel, day + " 00:00:00", day + " 23:59:59", info.getmStreamType(),
                info.getmRecordType(), false, new PaneCallback(info, true));
    }

    /** Moves the session to the given time of the bound channel's day. */
    void playFrom(String time) {
        // Calls made before any startPlayback do nothing, since no channel is bound yet.
        if (mRemotePlaybackInfo == null) {
            return;
        }
        stopSession();
        // The info keeps the requested time until onPlaybackState overwrites it with the time the
        // recorder reports.
        mRemotePlaybackInfo.setmTime(time);
        RSChannel channel = mRemotePlaybackInfo.getmChannel();
        JSONObject json = new JSONObject();
        try {
            json.put("channel", channel.getModel().getChannelNO());
            json.put("stream type", mRemotePlaybackInfo.getmStreamType().name());
            // checkRecordType is told whether the channel's device is of type IPC.
            json.put("record type", RecordTypeUtils.checkRecordType(mRemotePlaybackInfo.getmRecordType(),
                    channel.getmDevice().getmDeviceType() == RSDefine.RSDeviceType.IPC));
            json.put("begin time", time);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // The returned handle is kept for stopSession and for the fisheye calls.
        session = JniHandler.rs_start_playback(channel.getmDevice().getmConnection().getDevice_id(),
                json.toString(), new PaneCallback(mRemotePlaybackInfo, false));
        // A zero handle counts as no session: the label drops any time or status text and shows
        // only the device and channel names.
        if (session == 0) {
            videoView.setLabel(mSelectedChannelDevChName.get());
        }
    }

    private void stopSession() {
        if (session != 0) {
            JniHandler.rs_stop_playback(session);
            session = 0;
        }
        // The channel's shared flag is cleared only if this pane was playing.
        if (isPlaying.get() && mRemotePlaybackInfo != null) {
            mRemotePlaybackInfo.getmChannel().isPlaybackPlaying.set(false);
        }
        isPlaying.set(false);
        playTime.set("");
    }

    /** Stops the search and the session; the channel stays bound. */
    void stop() {
        daySearch.stopSearch();
        stopSession();
    }

    private void onDayResult(PlaybackChannelInfo info, String json) throws JSONException {
        DaySearchResult result = new DaySearchResult();
        // Each "record list" entry needs "begin time" and "end time" strings and an integer
        // "record type". A missing key throws JSONException, which the callback catches, so the
        // info keeps its previous result and no playback starts.
        JSONArray records = new JSONObject(json).getJSONArray("record list");
        for (int i = 0; i < records.length(); i++) {
            JSONObject record = records.getJSONObject(i);
            result.getVideoHourOfDayInfoList().add(new VideoHourOfDayInfo(
                    TimeUtils.string2Millis(record.getString("begin time")),
                    TimeUtils.string2Millis(record.getString("end time")), record.getInt("record type")));
        }
        info.setmDaySearchResult(result);
        listener.onDaySearchResult(this);
        // Playback starts only once the day is known, at the time the info holds.
        playFrom(info.getmTime());
    }

    private void onPlaybackState(String json) throws JSONException {
        JSONObject state = new JSONObject(json);
        // Any status other than "playing" counts as stopped.
        boolean playing = "playing".equals(state.getString("status"));
        isPlaying.set(playing);
        // mRemotePlaybackInfo is non-null here, because the callback runs only when its info,
        // never null, is the one the pane holds.
        mRemotePlaybackInfo.getmChannel().isPlaybackPlaying.set(playing);
        if (playing) {
            playTime.set(state.getString("time"));
            // The reported time becomes the info's time, so getmTime follows the recorder's
            // position.
            mRemotePlaybackInfo.setmTime(playTime.get());
            videoView.setLabel(mSelectedChannelDevChName.get() + "  " + playTime.get());
            listener.onPlaybackStarted(this);
        } else {
            // Not playing: the label says why, as the recorder reports it (e.g. "no record").
            playTime.set("");
            videoView.setLabel(mSelectedChannelDevChName.get() + "  " + state.getString("status"));
        }
    }

    /** Replies of one search or session; ones for an info the pane no longer holds are dropped. */
    private class PaneCallback implements PlaybackCallback {
        private final PlaybackChannelInfo info;
        private final boolean daySearchReply;

        PaneCallback(PlaybackChannelInfo info, boolean daySearchReply) {
            this.info = info;
            this.daySearchReply = daySearchReply;
        }

        @Override
        public void playbackCallback(String json) {
            mainHandler.post(() -> {
                if (info != mRemotePlaybackInfo) {
                    return;
                }
                try {
                    if (daySearchReply) {
                        onDayResult(info, json);
                    } else {
                        onPlaybackState(json);
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            });
        }
    }

    @Override
    public RSDefine.RSErrorCode fisheyePtzControl(String controlJson) {
        // RSErrorCode.valueOf maps the native result; with no session open, handle 0 is passed.
        return RSDefine.RSErrorCode.valueOf(JniHandler.rs_playback_fisheye_ptz(session, controlJson));
    }

    @Override
    public RSDefine.RSErrorCode setFishEyeMode(int mode) {
        return RSDefine.RSErrorCode.valueOf(JniHandler.rs_playback_fisheye_mode(session, mode));
    }
}
