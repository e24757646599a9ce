/*
 * Keeps the live grid's slot-to-channel table and one LiveVideoView per slot, and turns grid
 * callbacks into pane playback and screen events. Channels live in a sorted map keyed by slot,
 * where an empty slot simply has no entry. Views are made lazily by getView and cached by slot,
 * and every lookup through modelAt also re-syncs the view's channel from the map. Showing a pane
 * starts its preview and releasing it stops it, while changes of selection, page or split go to
 * the LiveEventListener.
 */
package com.dallatia.camviewplus.live;

import android.content.ClipDescription;
import android.content.Context;
import android.util.SparseArray;
import android.view.DragEvent;
import android.view.View;
import android.view.ViewParent;

import com.dallatia.camviewplus.customwidget.RSGridView.RSBaseGridAdapter;
import com.dallatia.camviewplus.model.data.RSChannel;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

/**
 * The live grid's adapter: maps grid slots to channels, owns one LiveVideoView per slot, and
 * reports selection, paging, split and taps to the screen's LiveEventListener.
 */
public class LiveGridAdapter extends RSBaseGridAdapter {
    private final Context mContext;
    private final LiveEventListener mListener;
    /**
     * Sorted, so lastKey gives the highest occupied slot for paging and the saved string lists
     * slots in order.
     */
    private final TreeMap<Integer, RSChannel> mChannels = new TreeMap<>();
    /**
     * Views are never dropped once made, except when exchangeView moves a missing view over them.
     * Emptied panes keep their view with no channel.
     */
    private final SparseArray<LiveVideoView> mViews = new SparseArray<>();
    private boolean mUseHWDecode;
    private VideoViewModel mSelectedModel;

    public LiveGridAdapter(Context context, List<RSChannel> channels, LiveEventListener listener) {
        mContext = context;
        mListener = listener;
        for (int i = 0; i < channels.size(); i++) {
            mChannels.put(i, channels.get(i));
        }
        resetPages();
    }

    @Override
    public View getView(int position, View convertView, ViewParent parent) {
        LiveVideoView view = mViews.get(position);
        if (view == null) {
            view = new LiveVideoView(mContext);
            view.getVideoViewModel().setPosition(position);
            view.getVideoViewModel().setUseHWDecode(mUseHWDecode);
            mViews.put(position, view);
        }
        // Reassigning on every call keeps the pane in step with the map.
        // VideoViewModel.setRsChannel returns at once when the channel is unchanged and already
        // playing.
        view.getVideoViewModel().setRsChannel(mChannels.get(position));
        return view;
    }

    private VideoViewModel modelAt(int position) {
        // Goes through getView, so the view is created if missing and its channel refreshed before
        // the model is returned.
        return ((LiveVideoView) getView(position, null, null)).getVideoViewModel();
    }

    @Override
    public void willReleaseView(int position) {
        LiveVideoView view = mViews.get(position);
        if (view != null) {
            view.getVideoViewModel().stopPlay();
        }
    }

    /** A shown pane at the selected position is the screen's selected pane (also the first one at start). */
    @Override
    public void willShowView(int position) {
        modelAt(position).startPlay();
        // Comparing models means the first show at start, or a pane newly made at the selected
        // slot, reports selection once and not on every reshow.
        if (position == getSelectedPos() && modelAt(position) != mSelectedModel) {
            selectedViewChanged(position);
        }
    }

    @Override
    public void selectedViewChanged(int item) {
        super.selectedViewChanged(item);
        mSelectedModel = modelAt(item);
        mListener.selectedView(mSelectedModel);
    }

    @Override
    public void pageIndexChanged(int pageIndex, int appSelected) {
        super.pageIndexChanged(pageIndex, appSelected);
        mListener.pageIndexChanged(pageIndex, mTotalPageCount);
    }

    @Override
    public void onSingleTap() {
        mListener.onSingleTap();
    }

    /** Double tap: one pane full screen, and back to the split before it. */
    @Override
    public boolean onDoubleTap(int position) {
        selectedViewChanged(position);
        if (getShowView() == 1) {
            // Leaving full screen returns to the split used before, or to 4 when that was also 1.
            // For example, 9, then a double tap gives 1, then another double tap gives 9.
            setShowView(getPreShowView() == 1 ? 4 : getPreShowView(), true, true);
        } else {
            setShowView(1, true, true);
        }
        return true;
    }

    @Override
    public boolean dragEventProcess(int pos, DragEvent dragEvent) {
        switch (dragEvent.getAction()) {
            case DragEvent.ACTION_DRAG_STARTED:
                ClipDescription description = dragEvent.getClipDescription();
                // Only drags whose clip label is device are accepted. A drag without a
                // description, or with another label, is refused.
                return description != null && "device".contentEquals(description.getLabel());
            case DragEvent.ACTION_DROP:
                // A dragged device lands on this pane: it becomes the selected one.
                selectedViewChanged(pos);
                return true;
            default:
                return true;
        }
    }

    @Override
    public void exchangeView(int from, int to) {
        // Both entries are removed first, so an empty side stays absent after the swap instead of
        // being stored as null.
        RSChannel channelFrom = mChannels.remove(from);
        RSChannel channelTo = mChannels.remove(to);
        if (channelFrom != null) {
            mChannels.put(to, channelFrom);
        }
        if (channelTo != null) {
            mChannels.put(from, channelTo);
        }
        LiveVideoView viewFrom = mViews.get(from);
        LiveVideoView viewTo = mViews.get(to);
        // putView rewrites each moved view's position, and a missing view clears the other slot.
        putView(to, viewFrom);
        putView(from, viewTo);
        notifyDataSetChanged();
    }

    private void putView(int position, LiveVideoView view) {
        if (view == null) {
            mViews.remove(position);
        } else {
            view.getVideoViewModel().setPosition(position);
            mViews.put(position, view);
        }
    }

    @Override
    public boolean closePlayView(int position) {
        if (mChannels.remove(position) == null) {
            return false;
        }
        modelAt(position).setRsChannel(null);
        notifyDataSetChanged();
        return true;
    }

    @Override
    public boolean canInterceptTouchEvent(int position) {
        return mChannels.get(position) != null;
    }

    public void removeChannel(RSChannel channel) {
        // Compares by identity, so only that very RSChannel object matches. Returning right after
        // closePlayView leaves the loop before the map change could disturb the iteration.
        for (Map.Entry<Integer, RSChannel> entry : mChannels.entrySet()) {
            if (entry.getValue() == channel) {
                closePlayView(entry.getKey());
                return;
            }
        }
    }

    /** Stops every pane and empties the grid. */
    public void cleanAllPlayers(boolean isCloseSound) {
        // Each cached view stays in the array. Only its channel is cleared, which stops its
        // preview.
        for (int i = 0; i < mViews.size(); i++) {
            VideoViewModel model = mViews.valueAt(i).getVideoViewModel();
            if (isCloseSound) {
                model.setNeedOpenSound(false);
            }
            model.setRsChannel(null);
        }
        mChannels.clear();
        resetPages();
        notifyDataSetChanged();
    }

    /** Plays the channel in the pane; the selected pane is reported again so the tools follow its new channel. */
    public void insertData(int position, RSChannel channel) {
        // Removing first keeps a channel in at most one slot: inserting a channel shown at slot 2
        // into slot 5 empties slot 2.
        removeChannel(channel);
        mChannels.put(position, channel);
        modelAt(position).setRsChannel(channel);
        resetPages();
        notifyDataSetChanged();
        if (position == getSelectedPos()) {
            selectedViewChanged(position);
        }
    }

    /** Plays the list from the first slot, in the smallest split that shows it all. */
    public void replaceListData(List<RSChannel> channels) {
        cleanAllPlayers(false);
        for (int i = 0; i < channels.size(); i++) {
            mChannels.put(i, channels.get(i));
        }
        int size = channels.size();
        // Picks the smallest split that fits: 0 or 1 channels give 1, 2 to 4 give 4, 5 to 9 give
        // 9, and more give 16. With 6 channels the split is 9, and beyond 16 the extra slots spill
        // onto more pages.
        int split = size <= 1 ? 1 : size <= 4 ? 4 : size <= 9 ? 9 : 16;
        // Set before setShowView, whose page count also covers the selected slot.
        mSelectedPosition = 0;
        setShowView(split, true, false);
        selectedViewChanged(0);
    }

    /** Restores slots from a saved map; null channels (no longer known) leave their slot empty. */
    public void replaceMapData(Map<Integer, RSChannel> channels) {
        cleanAllPlayers(false);
        for (Map.Entry<Integer, RSChannel> entry : channels.entrySet()) {
            if (entry.getValue() != null) {
                mChannels.put(entry.getKey(), entry.getValue());
            }
        }
        resetPages();
        notifyDataSetChanged();
    }

    public void setShowView(int count, boolean notify, boolean isDoubleClick) {
        setmShowView(count);
        resetPages();
        resetCurPageIndex();
        if (notify) {
            notifyDataSetChanged();
        }
        mListener.onSplitChanged(count == 1, isDoubleClick);
        mListener.pageIndexChanged(mCurrentPageIndex, mTotalPageCount);
    }

    private void resetPages() {
        int last = mChannels.isEmpty() ? 0 : mChannels.lastKey();
        // Pages needed to reach the highest used slot or the selected slot, at least one. With
        // slot 10 used and a split of 4, 10 / 4 + 1 = 3 pages, covering slots 0 to 11.
        mTotalPageCount = Math.max(1, Math.max(last, mSelectedPosition) / getShowView() + 1);
    }

    /** The saved form "channelKey:index;..." of the slots that hold a channel. */
    public String getStopChannels() {
        StringBuilder builder = new StringBuilder();
        for (Map.Entry<Integer, RSChannel> entry : mChannels.entrySet()) {
            // For example, channel keys 12 in slot 0 and 34 in slot 5 give 12:0;34:5;, and an
            // empty grid gives an empty string.
            builder.append(entry.getValue().getModel().getPrimaryKey()).append(':').append(entry.getKey()).append(';');
        }
        return builder.toString();
    }

    public int getCurrentPosition() {
        return getSelectedPos();
    }

    public List<RSChannel> getPlayChannels() {
        return new ArrayList<>(mChannels.values());
    }

    public void setUseHWDecode(boolean useHWDecode) {
        mUseHWDecode = useHWDecode;
        // The flag is also kept for views that getView makes later.
        for (int i = 0; i < mViews.size(); i++) {
            mViews.valueAt(i).getVideoViewModel().setUseHWDecode(useHWDecode);
        }
    }
}
