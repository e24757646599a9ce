/*
 * Binds the notification channel filter's tree. The flat list holds device view models of type 16
 * and channel view models of type 17. convert picks the generated binding by row type and sets the
 * item as its view model. Only device rows register a tappable view.
 */
package com.dallatia.camviewplus.adapter;

import android.databinding.DataBindingUtil;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.dallatia.camviewplus.R;
import com.dallatia.camviewplus.databinding.NotificationChannelItemBinding;
import com.dallatia.camviewplus.databinding.NotificationDeviceItemBinding;
import com.dallatia.camviewplus.notification.ChannelItemViewModel;
import com.dallatia.camviewplus.notification.DeviceItemViewModel;

import java.util.List;

/**
 * Device/channel tree of the notification channel filter: device rows (type 16) expand to their
 * channel rows (type 17); the device row's arrow is reported as an item-child click.
 */
public class NotificationDevExpandableAdapter extends BaseMultiItemQuickAdapter<MultiItemEntity, BaseViewHolder> {

    /**
     * These must equal the getItemType values returned by the DeviceItemViewModel and
     * ChannelItemViewModel items, because convert casts each item according to its row type.
     */
    public static final int TYPE_DEVICE = 16;
    public static final int TYPE_CHANNEL = 17;

    public NotificationDevExpandableAdapter(List<MultiItemEntity> data) {
        super(data);
        addItemType(TYPE_DEVICE, R.layout.notification_device_item);
        addItemType(TYPE_CHANNEL, R.layout.notification_channel_item);
    }

    @Override
    protected void convert(BaseViewHolder helper, MultiItemEntity item) {
        // A row type other than these two binds nothing and leaves the recycled view as it was.
        switch (helper.getItemViewType()) {
            case TYPE_DEVICE:
                NotificationDeviceItemBinding deviceBinding = DataBindingUtil.bind(helper.itemView);
                deviceBinding.setViewModel((DeviceItemViewModel) item);
                // Applied immediately, so a recycled view does not briefly show the previous
                // device.
                deviceBinding.executePendingBindings();
                helper.addOnClickListener(R.id.rl_dev_arrow);
                break;
            case TYPE_CHANNEL:
                NotificationChannelItemBinding channelBinding = DataBindingUtil.bind(helper.itemView);
                channelBinding.setViewModel((ChannelItemViewModel) item);
                channelBinding.executePendingBindings();
                break;
        }
    }
}
