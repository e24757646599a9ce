/*
 * Maps grid slot numbers to the channel each plays, and creates one VideoViewModel per slot the
 * first time it is needed. mapData holds only the bound slots, while panes holds every pane made
 * so far, so a pane can exist with nothing bound and stopAll still reaches it. The binding methods
 * (insertData, replaceMapData, setRecordType) start playback on the pane before any redraw.
 * Closing a slot stops its pane but keeps it for reuse. Page count, title text and pane selection
 * are kept in step with the shared RemotePlayBackViewModel.
 */
package com.dallatia.camviewplus.playback;

import android.content.Context;
import android.util.SparseArray;
import android.view.DragEvent;
import android.view.View;
import android.view.ViewParent;

import com.dallatia.camviewplus.customwidget.RSGridView.RSBaseGridAdapter;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * The playback grid: up to 16 panes, each playing the channel its slot holds. Panes are made on
 * first use and kept until onDestroy.
 */
public class PlaybackGridAdapter extends RSBaseGridAdapter {

    static final int MAX_PANES = 16;

    private final Context mContext;
    private final RemotePlayBackViewModel mViewModel;
    /**
     * Keyed by slot position. Entries are added only by getPane and removed only by onDestroy.
     */
    private final SparseArray<VideoViewModel> panes = new SparseArray<>();
    /**
     * Slot to channel. A missing key means an empty slot, and both touch interception and closing
     * rely on that test.
     */
    private Map<Integer, PlaybackChannelInfo> mapData = new HashMap<>();
    private boolean syncPlay;

    public PlaybackGridAdapter(Context context, List<PlaybackChannelInfo> list, RemotePlayBackViewModel viewModel) {
        mContext = context;
        mViewModel = viewModel;
        // Slots are numbered from 0 in list order, with no cap at MAX_PANES here.
        for (int i = 0; i < list.size(); i++) {
            mapData.put(i, list.get(i));
        }
    }

    VideoViewModel getPane(int position) {
        VideoViewModel pane = panes.get(position);
        if (pane == null) {
            pane = new VideoViewModel(mContext, position, mViewModel);
            // A new pane takes on the current selection, so a pane made after selectedViewChanged
            // still shows as selected.
            pane.setSelected(position == mSelectedPosition);
            panes.put(position, pane);
        }
        return pane;
    }

    /** Panes that hold a channel. */
    SparseArray<VideoViewModel> getBoundPanes() {
        SparseArray<VideoViewModel> bound = new SparseArray<>();
        // Goes through getPane, so a bound slot whose pane was not made yet gets one here.
        for (Map.Entry<Integer, PlaybackChannelInfo> entry : mapData.entrySet()) {
            bound.put(entry.getKey(), getPane(entry.getKey()));
        }
        return bound;
    }

    /** Puts the channel into the slot and starts playing it there. */
    void insertData(int position, PlaybackChannelInfo info) {
        mapData.put(position, info);
        // Any channel already in the slot is replaced, and the existing pane restarts with the new
        // info.
        getPane(position).startPlayback(info);
        notifyDataSetChanged();
    }

    public void replaceMapData(Map<Integer, PlaybackChannelInfo> map) {
        // Every existing pane is stopped first, including those the new map leaves empty. The
        // caller's map is then held by reference.
        stopAll();
        mapData = map;
        for (Map.Entry<Integer, PlaybackChannelInfo> entry : map.entrySet()) {
            getPane(entry.getKey()).startPlayback(entry.getValue());
        }
        notifyDataSetChanged();
    }

    Map<Integer, PlaybackChannelInfo> getMapData() {
        return mapData;
    }

    /** Shows count panes a page; the pages cover all 16 slots. notify redraws the grid. */
    public void setShowView(int count, boolean notify) {
        setmShowView(count);
        // Integer division: a count of 4 gives 16 / 4 = 4 pages, and a count of 1 gives 16. A
        // count of 0 would throw ArithmeticException.
        mTotalPageCount = MAX_PANES / count;
        resetCurPageIndex();
        // Built after the reset, so the title shows the reset index over the new page total.
        mViewModel.mTitleText.set((mCurrentPageIndex + 1) + "/" + mTotalPageCount);
        if (notify) {
            notifyDataSetChanged();
        }
    }

    public boolean isSyncPlay() {
        return syncPlay;
    }

    public void setSyncPlay(boolean syncPlay) {
        this.syncPlay = syncPlay;
    }

    /** Applies the record type filter to every slot, searching and playing again. */
    public void setRecordType(int recordType) {
        for (Map.Entry<Integer, PlaybackChannelInfo> entry : mapData.entrySet()) {
            // The shared PlaybackChannelInfo is changed in place, and that same object then
            // restarts its pane.
            entry.getValue().setmRecordType(recordType);
            getPane(entry.getKey()).startPlayback(entry.getValue());
        }
    }

    void stopAll() {
        // Walks panes rather than mapData, so panes left unbound by closePlayView are stopped as
        // well.
        for (int i = 0; i < panes.size(); i++) {
            panes.valueAt(i).stop();
        }
    }

    public void onDestroy() {
        stopAll();
        // The panes are dropped here, and a later getPane makes fresh ones.
        panes.clear();
    }

    /** The slots as a JSON array, in the form RemotePlayBackFragment.getChannels reads back. */
    public String getStopChannelsInfo() {
        JSONArray array = new JSONArray();
        try {
            for (Map.Entry<Integer, PlaybackChannelInfo> entry : mapData.entrySet()) {
                PlaybackChannelInfo info = entry.getValue();
                JSONObject json = new JSONObject();
                // Each slot becomes one object: channel primary key, slot index, record type,
                // stream type name and start time. A JSONException ends the loop, but the array
                // built so far is still returned.
                json.put("channelKeyPlayBackInfo", info.getmChannel().getModel().getPrimaryKey());
                json.put("indexPlaybackInfo", entry.getKey());
                json.put("recordTypePlaybackInfo", info.getmRecordType());
                json.put("streamTypePlaybackInfo", info.getmStreamType().name());
                json.put("ctimePlaybackInfo", info.getmTime());
                array.put(json);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return array.toString();
    }

    @Override
    public View getView(int position, View convertView, ViewParent parent) {
        // Makes the pane on demand for any position, empty slots included.
        return getPane(position).getVideoView();
    }

    @Override
    public boolean dragEventProcess(int pos, DragEvent dragEvent) {
        return false;
    }

    @Override
    public boolean closePlayView(int position) {
        // remove returns null for an empty slot, so closing it reports false and leaves its pane
        // alone.
        if (mapData.remove(position) == null) {
            return false;
        }
        getPane(position).stop();
        notifyDataSetChanged();
        return true;
    }

    @Override
    public boolean canInterceptTouchEvent(int position) {
        return mapData.containsKey(position);
    }

    @Override
    public void pageIndexChanged(int pageIndex, int appSelected) {
        super.pageIndexChanged(pageIndex, appSelected);
        mViewModel.mTitleText.set((pageIndex + 1) + "/" + mTotalPageCount);
    }

    @Override
    public void selectedViewChanged(int item) {
        // The old pane is unmarked before the base class moves mSelectedPosition. After that the
        // new pane is marked and reported to the view model.
        getPane(mSelectedPosition).setSelected(false);
        super.selectedViewChanged(item);
        VideoViewModel pane = getPane(item);
        pane.setSelected(true);
        mViewModel.onPaneSelected(pane);
    }
}
