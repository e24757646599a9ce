/*
 * Keeps its own copy of the groups, filled by replaceData, and builds one bound row per group.
 * Each bind creates a fresh view model that is given this adapter and the group listener, so a row
 * can call back into the adapter. remove deletes the group from the repository first and only then
 * drops its row.
 */
package com.dallatia.camviewplus.adapter;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.dallatia.camviewplus.R;
import com.dallatia.camviewplus.databinding.LiveChannelGroupItemBinding;
import com.dallatia.camviewplus.live.LiveChannelGroupItemViewModel;
import com.dallatia.camviewplus.live.group.GroupItemListener;
import com.dallatia.camviewplus.model.data.GroupRepostiory;
import com.dallatia.camviewplus.model.data.RSGroup;

import java.util.ArrayList;
import java.util.List;

/**
 * The rows of the live screen's group panel (live_channel_group_item): one per favourite group,
 * each with its own LiveChannelGroupItemViewModel.
 */
public class LiveGroupChannelRecyclerAdapter extends RecyclerView.Adapter<LiveGroupChannelRecyclerAdapter.GroupHolder> {
    private final Context mContext;
    private final GroupItemListener mGroupItemListener;
    /**
     * A separate list: replaceData copies the caller's items into it, so later changes to the
     * caller's list do not reach the adapter.
     */
    private final List<RSGroup> mGroups = new ArrayList<>();

    public LiveGroupChannelRecyclerAdapter(Context context, GroupItemListener groupItemListener) {
        mContext = context;
        mGroupItemListener = groupItemListener;
    }

    public void replaceData(List<RSGroup> groups) {
        mGroups.clear();
        mGroups.addAll(groups);
        notifyDataSetChanged();
    }

    /** Deletes the group from the favourites and takes its row out. */
    public void remove(RSGroup group) {
        // indexOf compares with RSGroup.equals. A group that is not in the list (-1) is left alone
        // and is not deleted from the repository.
        int position = mGroups.indexOf(group);
        if (position < 0) {
            return;
        }
        // The repository delete comes first. The row is only taken out, with notifyItemRemoved
        // animating its removal, once that call has returned.
        GroupRepostiory.INSTANCE.deleteGroup(group);
        mGroups.remove(position);
        notifyItemRemoved(position);
    }

    @Override
    public GroupHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflated with the parent so it gets layout params, but not attached to it; RecyclerView
        // attaches the row itself.
        LiveChannelGroupItemBinding binding = DataBindingUtil.inflate(LayoutInflater.from(mContext), R.layout.live_channel_group_item, parent, false);
        return new GroupHolder(binding);
    }

    @Override
    public void onBindViewHolder(GroupHolder holder, int position) {
        // A new view model is made on every bind and none is kept, so nothing from a recycled
        // row's previous group carries over.
        LiveChannelGroupItemViewModel viewModel = new LiveChannelGroupItemViewModel(mContext, this, mGroupItemListener);
        viewModel.setGroup(mGroups.get(position));
        holder.binding.setViewModel(viewModel);
        holder.binding.executePendingBindings();
    }

    @Override
    public int getItemCount() {
        return mGroups.size();
    }

    static class GroupHolder extends RecyclerView.ViewHolder {
        final LiveChannelGroupItemBinding binding;

        GroupHolder(LiveChannelGroupItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
