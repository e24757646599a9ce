/*
 * Coordinates the playback screen between the grid adapter, the device tree, the calendar and the
 * time bar. Picking channels, days, bar positions or record types becomes PlaybackChannelInfo
 * values that the panes play. targetPanes decides whether a move hits every bound pane (sync play)
 * or only the selected one. For the selected pane, its recordings for the day, its start time,
 * month masks and panel toggles are posted on the EventBus as RemotePlaybackViewModelEvent with a
 * numeric type. setRemotePlaybackGridAdapter must run before any method that reaches mGridAdapter.
 */
package com.dallatia.camviewplus.playback;

import android.content.Context;
import android.databinding.BaseObservable;
import android.databinding.ObservableBoolean;
import android.databinding.ObservableField;
import android.util.SparseArray;

import com.blankj.utilcode.util.TimeUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.dallatia.camviewplus.R;
import com.dallatia.camviewplus.adapter.RecordTypeAdapter;
import com.dallatia.camviewplus.customwidget.fisheye.FishEyeViewModel;
import com.dallatia.camviewplus.customwidget.timebar.ScalableTimebarView;
import com.dallatia.camviewplus.functions.RecordTypeUtils;
import com.dallatia.camviewplus.live.LiveItemListener;
import com.dallatia.camviewplus.model.data.DeviceRepostiory;
import com.dallatia.camviewplus.model.data.RSChannel;
import com.dallatia.camviewplus.model.data.RSDefine;
import com.dallatia.camviewplus.model.data.RSDevice;
import com.dallatia.camviewplus.utils.DateUtils;
import com.dallatia.camviewplus.utils.TimerUtils;
import com.dallatia.sdkwrapper.functions.JniHandler;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import javax.inject.Inject;

/**
 * The playback screen's model: which panels show, which pane is selected, and what the panes
 * play. Results reach the fragment as RemotePlaybackViewModelEvents.
 */
public class RemotePlayBackViewModel extends BaseObservable implements LiveItemListener,
        ScalableTimebarView.OnBarMoveListener, VideoViewModel.PaneListener {

    /**
     * The selected pane, exposed for the screen's bindings.
     */
    public final ObservableField<VideoViewModel> mVideoViewModel = new ObservableField<>();
    public final ObservableField<String> mTitleText = new ObservableField<>("1/1");
    public final ObservableField<String> calendarDateOfMonth = new ObservableField<>("");
    public final ObservableBoolean isSyncPlayObservable = new ObservableBoolean(false);
    public final ObservableBoolean isShowFishEye = new ObservableBoolean(false);
    public final ObservableBoolean showBottomToolLayoutObservable = new ObservableBoolean(true);
    public final ObservableBoolean showCalendarObservable = new ObservableBoolean(false);
    public final ObservableBoolean showDevListObservable = new ObservableBoolean(false);
    public final ObservableBoolean showRecordTypeObservable = new ObservableBoolean(false);
    /** The record type filter picked last; -1 all types. */
    public final ObservableField<Integer> recordType = new ObservableField<>(-1);

    private final Context mContext;
    private FishEyeViewModel mFishEyeViewModel;
    private PlaybackGridAdapter mGridAdapter;
    private RecordTypeAdapter mRecordTypeAdapter;
    private int bottomToolBarTop;
    /**
     * The OR of the last month search; 0 before any search or when nothing was found.
     */
    private int monthSearchResult;
    /** The day the panes play, "yyyy-MM-dd"; today until a day is picked. */
    private String currentDay;

    @Inject
    public RemotePlayBackViewModel(Context context) {
        mContext = context;
        // Keeps the first ten characters, the "yyyy-MM-dd" part of the day-start text.
        currentDay = DateUtils.getNowDayStart().substring(0, 10);
    }

    public void registerEvent() {
        // The guard makes repeated calls harmless, since EventBus throws when the same subscriber
        // registers twice.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    public void unRegisterEvent() {
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }

    /** Event 0: the views were rebuilt, so the selected pane's day is drawn again. */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void Event(RemotePlaybackVideoViewViewModelEvent event) {
        // Other event types, and a type 0 with no object, are ignored.
        if (event.getEventType() == 0 && event.getObject() != null) {
            onPaneSelected((VideoViewModel) event.getObject());
        }
    }

    public void setmFishEyeViewModel(FishEyeViewModel fishEyeViewModel) {
        mFishEyeViewModel = fishEyeViewModel;
    }

    public void setRemotePlaybackGridAdapter(PlaybackGridAdapter adapter) {
        mGridAdapter = adapter;
    }

    public void setmRecordTypeAdapter(RecordTypeAdapter adapter) {
        mRecordTypeAdapter = adapter;
    }

    public void setBottomToolBarTop(int top) {
        bottomToolBarTop = top;
    }

    public int getMonthSearchResult() {
        return monthSearchResult;
    }

    private VideoViewModel selectedPane() {
        // Needs mGridAdapter, and makes a pane for the selected slot if none exists yet.
        return mGridAdapter.getPane(mGridAdapter.getSelectedPos());
    }

    // ---- panes

    void onPaneSelected(VideoViewModel pane) {
        mVideoViewModel.set(pane);
        if (mFishEyeViewModel != null) {
            mFishEyeViewModel.setIFishEyeInterface(pane);
        }
        // An empty pane still becomes current, but nothing is posted for it.
        if (pane.getmRemotePlaybackInfo() != null) {
            onDaySearchResult(pane);
            onPlaybackStarted(pane);
        }
    }

    @Override
    public void onDaySearchResult(VideoViewModel pane) {
        // The identity check drops results from panes that are not selected, such as other
        // sync-play panes finishing later.
        if (pane == selectedPane()) {
            post(1, pane.getmRemotePlaybackInfo().getmDaySearchResult().getVideoHourOfDayInfoList());
        }
    }

    @Override
    public void onPlaybackStarted(VideoViewModel pane) {
        if (pane == selectedPane()) {
            String time = pane.getmRemotePlaybackInfo().getmTime();
            // The first ten characters are the day, so dayStart is that day's midnight. Event 2
            // carries "playMillis:dayStartMillis" as one string.
            long dayStart = TimeUtils.string2Millis(time.substring(0, 10) + " 00:00:00");
            post(2, TimeUtils.string2Millis(time) + ":" + dayStart);
        }
    }

    private void post(int type, Object data) {
        EventBus.getDefault().post(new RemotePlaybackViewModelEvent(type, null, data));
    }

    /** Panes the next move applies to: all bound panes in sync play, else the selected one. */
    private List<VideoViewModel> targetPanes() {
        List<VideoViewModel> list = new ArrayList<>();
        // Sync play ignores the selection and takes every bound slot. Otherwise an empty selected
        // pane gives an empty list, and callers then do nothing.
        if (mGridAdapter.isSyncPlay()) {
            SparseArray<VideoViewModel> bound = mGridAdapter.getBoundPanes();
            for (int i = 0; i < bound.size(); i++) {
                list.add(bound.valueAt(i));
            }
        } else if (selectedPane().getmRemotePlaybackInfo() != null) {
            list.add(selectedPane());
        }
        return list;
    }

    public void cleanAllPlayers() {
        mGridAdapter.stopAll();
    }

    public void playByChannels(List<RSChannel> channels) {
        // Starts at today's day start with the current filter.
        playByChannelsAndTime(channels, TimeUtils.string2Millis(DateUtils.getNowDayStart()), recordType.get());
    }

    /** Plays the channels from the time, one a pane from the first; the first pane is selected. */
    public void playByChannelsAndTime(List<RSChannel> channels, long timeMillis, int recordType) {
        String time = DateUtils.millis2String(timeMillis);
        currentDay = time.substring(0, 10);
        Map<Integer, PlaybackChannelInfo> map = new HashMap<>();
        // Channels beyond MAX_PANES are dropped; slot i plays channel i.
        for (int i = 0; i < channels.size() && i < PlaybackGridAdapter.MAX_PANES; i++) {
            map.put(i, new PlaybackChannelInfo(channels.get(i), RSDefine.StreamType.SubStream, recordType, time));
        }
        int count = channels.size();
        // The split comes from the full channel count: 3 gives 4, 7 gives 9, 10 or more gives 16,
        // and 0 gives 1. It passes false because replaceMapData redraws straight after.
        mGridAdapter.setShowView(count <= 1 ? 1 : count <= 4 ? 4 : count <= 9 ? 9 : 16, false);
        mGridAdapter.replaceMapData(map);
        // Selecting slot 0 after binding lets onPaneSelected find its info and post its day and
        // time.
        mGridAdapter.selectedViewChanged(0);
    }

    // ---- tree

    @Override
    public void deviceItemClick(RSDevice device) {
    }

    /** Plays the channel in the selected pane from the start of the day being played. */
    @Override
    public void channelItemClick(RSDevice device, RSChannel channel) {
        // Replaces whatever the selected slot holds. The start time uses currentDay, so the new
        // channel plays the same day as the others.
        mGridAdapter.insertData(mGridAdapter.getSelectedPos(), new PlaybackChannelInfo(channel,
                RSDefine.StreamType.SubStream, recordType.get(), currentDay + " 00:00:00"));
        showDevListObservable.set(false);
    }

    @Override
    public void deviceStatusChanged(RSDevice device) {
    }

    // ---- panels

    public void showDevList() {
        showDevListObservable.set(!showDevListObservable.get());
        // Event 3 is posted on both opening and closing.
        post(3, null);
    }

    public void showRecordTypePanel() {
        showRecordTypeObservable.set(!showRecordTypeObservable.get());
    }

    /** Opening the calendar marks the recorded days of the month it shows. */
    public void showCalendar() {
        showCalendarObservable.set(!showCalendarObservable.get());
        if (showCalendarObservable.get()) {
            // Searches the month text already held in calendarDateOfMonth. Nothing is searched on
            // close.
            startMonthSearch(calendarDateOfMonth.get());
        }
    }

    public void showLandTools(boolean show) {
        showBottomToolLayoutObservable.set(show);
    }

    public void stopTimer() {
        TimerUtils.cancel();
    }

    /** Opens the fish-eye panel on a pane that plays, or closes it. */
    public void showFishEye() {
        boolean open = !isShowFishEye.get();
        // Checked only when opening; closing needs no playing pane.
        if (open && !selectedPane().isPlaying.get()) {
            ToastUtils.showShort(R.string.PLAYBACK_FISHEYE_NOVIDEO);
            return;
        }
        isShowFishEye.set(true);
        // Event 8 carries whether the panel is being opened.
        post(8, open);
    }

    public void changeSplit(int count) {
        mGridAdapter.setShowView(count, true);
    }

    /**
     * A record type filter was picked. Intelligence (128) first asks for its sub-type through the
     * intelligence list; any other type applies at once.
     */
    public void setRecordType(int type) {
        recordType.set(type);
        showRecordTypeObservable.set(false);
        // For 128 no pane is restarted here; event 9 is posted instead while recordType already
        // holds 128.
        if (type == 128) {
            post(9, null);
        } else {
            mGridAdapter.setRecordType(type);
        }
    }

    // ---- calendar and time bar

    /**
     * Searches the month ("yyyy-MM") for the channels the panes hold, or for every channel of the
     * connected devices when no pane holds one, and posts the day mask as event 4.
     */
    public void startMonthSearch(String month) {
        // The LinkedHashMap keeps devices in the order their first channel was met. Each device
        // gets one search carrying all of its channel numbers.
        Map<RSDevice, JSONArray> byDevice = new LinkedHashMap<>();
        for (PlaybackChannelInfo info : mGridAdapter.getMapData().values()) {
            addChannel(byDevice, info.getmChannel());
        }
        // Falls back to the connected devices only when no slot is bound.
        if (byDevice.isEmpty()) {
            for (RSDevice device : DeviceRepostiory.INSTANCE.getList()) {
                if (device.isConnected.get()) {
                    for (RSChannel channel : device.getChannelList()) {
                        addChannel(byDevice, channel);
                    }
                }
            }
        }
        int mask = 0;
        for (Map.Entry<RSDevice, JSONArray> entry : byDevice.entrySet()) {
            JSONObject json = new JSONObject();
            try {
                json.put("channel", entry.getValue());
                json.put("month", month);
                // The filter is mapped per device, with whether the device is an IPC passed as a
                // flag.
                json.put("record type", RecordTypeUtils.checkRecordType(recordType.get(),
                        entry.getKey().getmDeviceType() == RSDefine.RSDeviceType.IPC));
            } catch (JSONException e) {
                e.printStackTrace();
            }
            // One native call per device on the calling thread. Results combine by OR: masks 5 and
            // 6 give 7, and zero or negative results add nothing.
            int result = JniHandler.rs_search_record_by_month(entry.getKey().getmConnection().getDevice_id(), json.toString());
            if (result > 0) {
                mask |= result;
            }
        }
        monthSearchResult = mask;
        post(4, mask);
    }

    private void addChannel(Map<RSDevice, JSONArray> byDevice, RSChannel channel) {
        if (!byDevice.containsKey(channel.getmDevice())) {
            byDevice.put(channel.getmDevice(), new JSONArray());
        }
        byDevice.get(channel.getmDevice()).put(channel.getModel().getChannelNO());
    }

    /** A day ("y-M-d") was picked: the panes it applies to play that day from its start. */
    public void startPlayBackFromCalendar(String date) {
        try {
            // Accepts single-digit months and days and rewrites them to two digits, so currentDay
            // matches the other "yyyy-MM-dd" strings.
            SimpleDateFormat in = new SimpleDateFormat("yyyy-M-d", Locale.US);
            currentDay = new SimpleDateFormat("yyyy-MM-dd", Locale.US).format(in.parse(date));
        } catch (ParseException e) {
            // On an unparsable date the calendar stays open and no pane is touched.
            return;
        }
        showCalendarObservable.set(false);
        // currentDay changes even when no pane is targeted, so a later channel tap plays the
        // picked day.
        for (VideoViewModel pane : targetPanes()) {
            PlaybackChannelInfo info = pane.getmRemotePlaybackInfo();
            info.setmTime(currentDay + " 00:00:00");
            pane.startPlayback(info);
        }
    }

    @Override
    public void onBarMove(long currentTimeInMillisecond) {
    }

    /** The bar was let go: the panes it applies to play from the time under the centre line. */
    @Override
    public void onBarMoveFinish(long currentTimeInMillisecond) {
        // Converted to the same text form the infos hold before each pane's playFrom.
        String time = DateUtils.millis2String(currentTimeInMillisecond);
        for (VideoViewModel pane : targetPanes()) {
            pane.playFrom(time);
        }
    }
}
