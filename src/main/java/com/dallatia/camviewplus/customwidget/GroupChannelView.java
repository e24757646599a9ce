/*
 * Inflates its layout into this frame and wires a vertical list to a
 * LiveGroupChannelRecyclerAdapter, which receives the live model once, at construction. The list
 * is reloaded only when a caller invokes refreshGroupChannels, which takes the whole list from the
 * shared group repository. The status line changes only through videoViewSelected.
 * setLiveViewModel swaps the model this view holds but does not pass it on to the adapter.
 */
package com.dallatia.camviewplus.customwidget;

import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.dallatia.camviewplus.R;
import com.dallatia.camviewplus.adapter.LiveGroupChannelRecyclerAdapter;
import com.dallatia.camviewplus.live.LiveVideoInterface;
import com.dallatia.camviewplus.live.LiveViewModel;
import com.dallatia.camviewplus.live.VideoViewModel;
import com.dallatia.camviewplus.model.data.GroupRepostiory;
import com.dallatia.camviewplus.model.data.RSChannel;

/**
 * The favourite-group panel of the live screen: lists the groups with their channel counts (a tap
 * plays a group, a long press renames it, edit and delete per row); in landscape it also says which
 * channel the selected pane shows.
 */
public class GroupChannelView extends FrameLayout implements LiveVideoInterface {
    private final LiveGroupChannelRecyclerAdapter mAdapter;
    private final TextView mChannelStatus;
    private LiveViewModel mLiveViewModel;

    public GroupChannelView(Context context, LiveViewModel liveViewModel) {
        super(context);
        mLiveViewModel = liveViewModel;
        // The layout is attached to this frame, so the findViewById lookups below find its
        // children.
        LayoutInflater.from(context).inflate(R.layout.live_group_channel_view, this, true);
        mChannelStatus = findViewById(R.id.tv_group_channel_status);
        RecyclerView recycler = findViewById(R.id.recycler_group);
        recycler.setLayoutManager(new LinearLayoutManager(context));
        mAdapter = new LiveGroupChannelRecyclerAdapter(context, liveViewModel);
        recycler.setAdapter(mAdapter);
    }

    public void setLiveViewModel(LiveViewModel liveViewModel) {
        mLiveViewModel = liveViewModel;
        // Reads the pane the new model currently holds, so the status line matches at once instead
        // of waiting for the next selection.
        videoViewSelected(liveViewModel.mVideoViewModel.get());
    }

    public void refreshGroupChannels() {
        // Replaces every row with the repository's current list; call it after groups are added,
        // renamed or deleted.
        mAdapter.replaceData(GroupRepostiory.INSTANCE.getList());
    }

    public void setChannelStatusVisible(boolean visible) {
        mChannelStatus.setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    @Override
    public void videoViewSelected(VideoViewModel videoViewModel) {
        // A null pane and a pane with no channel both end in the "none" text; otherwise the
        // channel's name is formatted into the selected text.
        RSChannel channel = videoViewModel == null ? null : videoViewModel.getRsChannel();
        mChannelStatus.setText(channel == null ? getContext().getString(R.string.PANEL_GROUP_NONE)
                : getContext().getString(R.string.PANEL_GROUP_SELECTED, channel.getModel().getChannelName()));
    }
}
