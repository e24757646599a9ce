/*
 * Holds one channel and the group being edited, and keeps isFavorite equal to the group's
 * membership test whenever either reference changes. OnFavoriteBtnClick toggles membership. It
 * flips the flag first, then either removes the group's existing link for the channel, or builds a
 * new link from both primary keys and inserts it through GroupRepostiory.
 */
package com.dallatia.camviewplus.live.group;

import android.databinding.ObservableBoolean;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.dallatia.camviewplus.model.GroupChannelModel;
import com.dallatia.camviewplus.model.data.GroupRepostiory;
import com.dallatia.camviewplus.model.data.RSChannel;
import com.dallatia.camviewplus.model.data.RSGroup;
import com.dallatia.camviewplus.model.data.RSGroupChannel;

/**
 * One channel row in the edit list. isFavorite mirrors whether the channel belongs to the group.
 */
public class EditGroupChannelItem implements MultiItemEntity {
    private RSGroup group;
    private RSChannel channel;
    public final ObservableBoolean isFavorite = new ObservableBoolean(false);

    public RSChannel getChannel() {
        return channel;
    }

    public void setChannel(RSChannel channel) {
        // The same reference skips the recomputation; setting a new object, even an equal one,
        // reruns it.
        if (this.channel == channel) {
            return;
        }
        this.channel = channel;
        updateFavoriteStatus();
    }

    public RSGroup getGroup() {
        return group;
    }

    public void setGroup(RSGroup group) {
        if (this.group == group) {
            return;
        }
        this.group = group;
        updateFavoriteStatus();
    }

    @Override
    public int getItemType() {
        // Differs from the device row's 16 so the multi-type adapter can tell channel rows apart.
        return 17;
    }

    private void updateFavoriteStatus() {
        // Until both are set, for example after setChannel but before setGroup, the flag stays
        // false.
        if (group != null && channel != null) {
            isFavorite.set(group.isChannelInGroup(channel));
        } else {
            isFavorite.set(false);
        }
    }

    /**
     * Expects group and channel both to be set; group is dereferenced in either branch.
     */
    public void OnFavoriteBtnClick() {
        GroupRepostiory groupRespository = GroupRepostiory.INSTANCE;
        if (isFavorite.get()) {
            isFavorite.set(false);
            groupRespository.deleteChannel(group, group.findGroupChannel(channel));
        } else {
            isFavorite.set(true);
            GroupChannelModel groupChannelModel = new GroupChannelModel();
            groupChannelModel.setGroupKey(group.getModel().getPrimaryKey());
            groupChannelModel.setChannelKey(channel.getModel().getPrimaryKey());
            RSGroupChannel groupChannel = new RSGroupChannel(groupChannelModel);
            groupChannel.setRsChannel(channel);
            groupChannel.setRsGroup(group);
            groupRespository.insertChannel(group, groupChannel);
        }
    }
}
