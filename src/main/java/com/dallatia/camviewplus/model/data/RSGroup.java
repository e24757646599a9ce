/*
 * Wraps a GroupModel together with its RSGroupChannel entries and keeps a bindable count string in
 * step with that list. Each method that replaces the model or the list, or adds or removes an
 * entry, rebuilds the string from the group name and the current list size and sets it on
 * groupChannelCountObservable.
 */
package com.dallatia.camviewplus.model.data;

import android.databinding.BaseObservable;
import android.databinding.ObservableField;

import com.dallatia.camviewplus.model.GroupModel;
import com.dallatia.camviewplus.utils.LanguageUtils;

import java.util.ArrayList;
import java.util.List;

public class RSGroup extends BaseObservable {

    private GroupModel model;
    private List<RSGroupChannel> channelList = new ArrayList<>();

    public final ObservableField<String> groupNameObservable = new ObservableField<>("");
    public final ObservableField<String> groupChannelCountObservable = new ObservableField<>("");

    /**
     * The channel list is already an empty list when the constructor body runs, so the first count
     * string is built for zero channels. The model must not be null, because its name is read at
     * once.
     */
    public RSGroup(GroupModel model){
        setModel(model);
    }

    public GroupModel getModel() {
        return model;
    }

    public void setModel(GroupModel model) {
        this.model = model;
        changeGroupName();
    }

    public List<RSGroupChannel> getChannelList() {
        return channelList;
    }

    /**
     * Keeps the given list itself rather than a copy, so later changes made through another
     * reference skip the count refresh. A null list fails when its size is read.
     */
    public void setChannelList(List<RSGroupChannel> channelList) {
        this.channelList = channelList;
        changeGroupName();
    }

    public void changeGroupName(){
        String count = LanguageUtils.getGroupChannelCountString(model.getGroupName(),channelList.size());
        groupChannelCountObservable.set(count);
    }

    /**
     * Compares by reference identity, not equals, so an equal but distinct RSChannel is not found.
     */
    public boolean isChannelInGroup(RSChannel rsChannel) {
        for (RSGroupChannel channel : channelList) {
            if (channel.getRsChannel() == rsChannel) {
                return true;
            }
        }
        return false;
    }

    public RSGroupChannel findGroupChannel(RSChannel rsChannel) {
        for (RSGroupChannel channel : channelList) {
            if (channel.getRsChannel() == rsChannel) {
                return channel;
            }
        }
        return null;
    }

    /**
     * Duplicates are not rejected: inserting the same entry twice raises the count by two.
     */
    public void insertChannel(RSGroupChannel rsGroupChannel){
        channelList.add(rsGroupChannel);
        String count = LanguageUtils.getGroupChannelCountString(model.getGroupName(), channelList.size());
        groupChannelCountObservable.set(count);
    }

    public void deleteChannel(RSGroupChannel rsGroupChannel){
        if(rsGroupChannel==null){
            return;
        }
        // Removing an entry that is not in the list leaves the list unchanged, but the count
        // string is still set again.
        channelList.remove(rsGroupChannel);
        String count = LanguageUtils.getGroupChannelCountString(model.getGroupName(), channelList.size());
        groupChannelCountObservable.set(count);
    }
}
