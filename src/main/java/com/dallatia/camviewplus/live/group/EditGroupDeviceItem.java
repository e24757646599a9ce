/*
 * Top-level device row of the group edit list, whose sub-items are that device's channel rows.
 * getLevel 0 places it at the outer level, and mExpanded is a bindable copy of the expand state
 * that EditGroupFragment updates beside each expand or collapse.
 */
package com.dallatia.camviewplus.live.group;

import android.databinding.ObservableBoolean;

import com.chad.library.adapter.base.entity.AbstractExpandableItem;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.dallatia.camviewplus.model.data.RSDevice;

public class EditGroupDeviceItem extends AbstractExpandableItem<EditGroupChannelItem> implements MultiItemEntity {
    private RSDevice rsDevice;
    public final ObservableBoolean mExpanded = new ObservableBoolean(false);

    public RSDevice getRsDevice() {
        return rsDevice;
    }

    public void setRsDevice(RSDevice rsDevice) {
        this.rsDevice = rsDevice;
    }

    @Override
    public int getItemType() {
        return 16;
    }

    @Override
    public int getLevel() {
        return 0;
    }
}
