/*
 * Binds the playback device tree with two approaches. Device rows are filled directly from the
 * item: the device's current name, plus an arrow drawable chosen from its expanded state. Channel
 * rows use a generated binding with the ChannelItem as view model.
 */
package com.dallatia.camviewplus.adapter;

import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.dallatia.camviewplus.R;
import com.dallatia.camviewplus.databinding.RemoteplaybackChannelItemBinding;
import com.dallatia.camviewplus.playback.ChannelItem;
import com.dallatia.camviewplus.playback.DeviceItem;

import java.util.List;

/**
 * The playback device tree: device rows (type 0) that expand into their channel rows (type 1).
 * The arrow of a device row is reported as an item-child click.
 */
public class PlaybackDevExpandableAdapter extends BaseMultiItemQuickAdapter<MultiItemEntity, BaseViewHolder> {

    public PlaybackDevExpandableAdapter(List<MultiItemEntity> data) {
        super(data);
        addItemType(0, R.layout.remoteplayback_device_item);
        addItemType(1, R.layout.remoteplayback_channel_item);
    }

    @Override
    protected void convert(BaseViewHolder helper, MultiItemEntity item) {
        // The branch is chosen by class, not by item type, so any item that is not a DeviceItem
        // gets cast to ChannelItem.
        if (item instanceof DeviceItem) {
            // The name and arrow are read once per bind. A rename or an expand or collapse only
            // shows after the row is bound again.
            DeviceItem deviceItem = (DeviceItem) item;
            ((TextView) helper.getView(R.id.tv_device)).setText(deviceItem.getRsDevice().deviceNameObservable.get());
            ((ImageView) helper.getView(R.id.iv_dev_arrow)).setImageResource(deviceItem.isExpanded() ? R.drawable.shape_playback_expanded : R.drawable.shape_playback_collapsed);
            helper.addOnClickListener(R.id.rl_dev_arrow);
        } else {
            RemoteplaybackChannelItemBinding binding = RemoteplaybackChannelItemBinding.bind(helper.itemView);
            binding.setViewModel((ChannelItem) item);
            binding.executePendingBindings();
        }
    }
}
