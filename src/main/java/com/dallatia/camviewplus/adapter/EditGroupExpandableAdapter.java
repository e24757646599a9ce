package com.dallatia.camviewplus.adapter;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.dallatia.camviewplus.R;
import com.dallatia.camviewplus.databinding.GroupChannelItemBinding;
import com.dallatia.camviewplus.databinding.GroupDeviceItemBinding;
import com.dallatia.camviewplus.live.group.EditGroupChannelItem;
import com.dallatia.camviewplus.live.group.EditGroupDeviceItem;

import java.util.List;

/**
 * The edit-group list: device rows (type 16, group_device_item) that expand into their channel
 * rows (type 17, group_channel_item) with the favourite star. The arrow of a device row is
 * reported as an item-child click.
 */
public class EditGroupExpandableAdapter extends BaseMultiItemQuickAdapter<MultiItemEntity, BaseViewHolder> {

    public EditGroupExpandableAdapter(List<MultiItemEntity> data) {
        super(data);
        // EditGroupDeviceItem must report 16 and EditGroupChannelItem 17, or the casts in convert
        // fail.
        addItemType(16, R.layout.group_device_item);
        addItemType(17, R.layout.group_channel_item);
    }

    @Override
    protected void convert(BaseViewHolder helper, MultiItemEntity item) {
        // Every type other than 16 is bound as a channel row.
        if (item.getItemType() == 16) {
            GroupDeviceItemBinding binding = GroupDeviceItemBinding.bind(helper.itemView);
            binding.setViewModel((EditGroupDeviceItem) item);
            binding.executePendingBindings();
            // Only the device row's arrow is clickable; channel rows add no child click.
            helper.addOnClickListener(R.id.iv_dev);
        } else {
            GroupChannelItemBinding binding = GroupChannelItemBinding.bind(helper.itemView);
            binding.setViewModel((EditGroupChannelItem) item);
            binding.executePendingBindings();
        }
    }
}
