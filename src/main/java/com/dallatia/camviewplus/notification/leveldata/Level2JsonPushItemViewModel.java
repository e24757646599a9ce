/*
 * Holds one leaf of the push subscription tree, a channel row under a face group, whose selected
 * flag the parent level-1 item ORs into its own.
 */
package com.dallatia.camviewplus.notification.leveldata;

import android.databinding.ObservableBoolean;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.dallatia.camviewplus.adapter.AlarmTypeSettingExpandableAdapter;

/**
 * Push subscription tree, level 2: a channel (position = channel row) under a face group.
 */
public class Level2JsonPushItemViewModel implements MultiItemEntity {
    /**
     * Starts false; the parser sets it from the group's ChnFlags entry at this row.
     */
    public final ObservableBoolean obserSelected = new ObservableBoolean(false);

    private final int requestType;
    private final int position;
    private final String name;

    public Level2JsonPushItemViewModel(int requestType, int position, String name) {
        this.requestType = requestType;
        this.position = position;
        this.name = name;
    }

    public int getRequestType() {
        return requestType;
    }

    /**
     * Index into the group's ChnFlags array, and also the index used to look up the channel name.
     */
    public int getPosition() {
        return position;
    }

    public String getName() {
        return name;
    }

    @Override
    public int getItemType() {
        return AlarmTypeSettingExpandableAdapter.TYPE_LEVEL_2;
    }
}
