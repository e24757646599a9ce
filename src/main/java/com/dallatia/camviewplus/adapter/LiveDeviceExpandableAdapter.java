/*
 * Binds the live screen's device tree: device items expand into channel items of a second type,
 * and each type has its own generated binding. When the product setting is on, each device row
 * also gets a NotificationSwitch view model. These switches are kept in a map keyed by device, so
 * rebinding a row or recycling its view reuses the same switch instead of creating another.
 */
package com.dallatia.camviewplus.adapter;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.dallatia.camviewplus.R;
import com.dallatia.camviewplus.databinding.LiveChannelItemBinding;
import com.dallatia.camviewplus.databinding.LiveDeviceItemBinding;
import com.dallatia.camviewplus.live.LiveChannelItem;
import com.dallatia.camviewplus.live.LiveDeviceItem;
import com.dallatia.camviewplus.model.data.RSDevice;
import com.dallatia.camviewplus.notification.NotificationSwitch;
import com.dallatia.camviewplus.utils.config.ProductFactory;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * The live device list: device rows (live_device_item) that expand into their channel rows
 * (live_channel_item). The arrow of a device row is reported as an item-child click. A device row
 * also carries the device's push switch when the product shows it in the live list.
 */
public class LiveDeviceExpandableAdapter extends BaseMultiItemQuickAdapter<MultiItemEntity, BaseViewHolder> {
    /**
     * Holds one switch per RSDevice for the adapter's lifetime. Lookup uses RSDevice's equals and
     * hashCode, and nothing here ever removes an entry.
     */
    private final Map<RSDevice, NotificationSwitch> mSwitches = new HashMap<>();

    public LiveDeviceExpandableAdapter(List<MultiItemEntity> data) {
        super(data);
        addItemType(LiveDeviceItem.ITEM_TYPE_DEVICE, R.layout.live_device_item);
        addItemType(LiveDeviceItem.ITEM_TYPE_CHANNEL, R.layout.live_channel_item);
    }

    @Override
    protected void convert(BaseViewHolder helper, MultiItemEntity item) {
        if (item.getItemType() == LiveDeviceItem.ITEM_TYPE_DEVICE) {
            LiveDeviceItem deviceItem = (LiveDeviceItem) item;
            LiveDeviceItemBinding binding = LiveDeviceItemBinding.bind(helper.itemView);
            binding.setViewModel(deviceItem);
            // With the setting off, no switch is created or bound.
            if (ProductFactory.current.isShowNfSettingInLive()) {
                NotificationSwitch nfSwitch = mSwitches.get(deviceItem.getRsDevice());
                if (nfSwitch == null) {
                    nfSwitch = new NotificationSwitch(deviceItem.getRsDevice());
                    mSwitches.put(deviceItem.getRsDevice(), nfSwitch);
                }
                binding.setNfSettingVM(nfSwitch);
            }
            // The bindings are applied after both variables are set, so the row draws once with
            // both.
            binding.executePendingBindings();
            helper.addOnClickListener(R.id.rl_dev_arrow);
        } else {
            LiveChannelItemBinding binding = LiveChannelItemBinding.bind(helper.itemView);
            binding.setViewModel((LiveChannelItem) item);
            binding.executePendingBindings();
        }
    }
}
