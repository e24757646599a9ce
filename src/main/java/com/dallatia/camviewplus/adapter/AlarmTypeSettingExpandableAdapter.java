/*
 * Shows a three-level tree in one flat list by giving each level its own row type and layout. The
 * caller supplies the three layouts and a list whose items report type 0, 1 or 2. For each row,
 * convert binds the item to the matching generated binding as its view model. It also registers
 * the row's tappable views, so that taps go back through the adapter's listener and are not
 * handled here.
 */
package com.dallatia.camviewplus.adapter;

import android.databinding.DataBindingUtil;
import android.support.annotation.LayoutRes;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.dallatia.camviewplus.R;
import com.dallatia.camviewplus.databinding.LayoutJsonpushLevel0Binding;
import com.dallatia.camviewplus.databinding.LayoutJsonpushLevel1Binding;
import com.dallatia.camviewplus.databinding.LayoutJsonpushLevel2Binding;
import com.dallatia.camviewplus.notification.leveldata.Level0JsonPushItemViewModel;
import com.dallatia.camviewplus.notification.leveldata.Level1JsonPushItemViewModel;
import com.dallatia.camviewplus.notification.leveldata.Level2JsonPushItemViewModel;

import java.util.List;

/**
 * Three-level push subscription tree (alarm type, channel or group, channel); row headers and
 * checkboxes are reported as item-child clicks.
 */
public class AlarmTypeSettingExpandableAdapter extends BaseMultiItemQuickAdapter<MultiItemEntity, BaseViewHolder> {

    /**
     * These must match the getItemType values of the level view model classes, because convert
     * casts each item according to its row type.
     */
    public static final int TYPE_LEVEL_0 = 0;
    public static final int TYPE_LEVEL_1 = 1;
    public static final int TYPE_LEVEL_2 = 2;

    @SuppressWarnings("unchecked")
    public AlarmTypeSettingExpandableAdapter(@LayoutRes int level0Layout, @LayoutRes int level1Layout, @LayoutRes int level2Layout, List<? extends MultiItemEntity> data) {
        // The cast only changes the static type; every item must still be a MultiItemEntity of one
        // of the three types.
        super((List<MultiItemEntity>) data);
        addItemType(TYPE_LEVEL_0, level0Layout);
        addItemType(TYPE_LEVEL_1, level1Layout);
        addItemType(TYPE_LEVEL_2, level2Layout);
    }

    @Override
    protected void convert(BaseViewHolder helper, MultiItemEntity item) {
        // Because the switch is on the view type, an item of type 1 must be a
        // Level1JsonPushItemViewModel, or the cast throws.
        switch (helper.getItemViewType()) {
            case TYPE_LEVEL_0:
                LayoutJsonpushLevel0Binding level0 = DataBindingUtil.bind(helper.itemView);
                level0.setViewModel((Level0JsonPushItemViewModel) item);
                // Applies the new view model immediately, so a recycled row does not show the
                // previous item's values for a frame.
                level0.executePendingBindings();
                helper.addOnClickListener(R.id.cl_level0_parent);
                helper.addOnClickListener(R.id.cb_level0_check);
                break;
            case TYPE_LEVEL_1:
                LayoutJsonpushLevel1Binding level1 = DataBindingUtil.bind(helper.itemView);
                level1.setViewModel((Level1JsonPushItemViewModel) item);
                level1.executePendingBindings();
                helper.addOnClickListener(R.id.cl_level1_parent);
                helper.addOnClickListener(R.id.cb_level1_check);
                break;
            case TYPE_LEVEL_2:
                LayoutJsonpushLevel2Binding level2 = DataBindingUtil.bind(helper.itemView);
                level2.setViewModel((Level2JsonPushItemViewModel) item);
                level2.executePendingBindings();
                // Level 2 rows have no header to tap, only the checkbox.
                helper.addOnClickListener(R.id.cb_level2_check);
                break;
        }
    }
}
