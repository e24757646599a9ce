/*
 * Shows the alarm types as rows and remembers one selected type. On each bind it builds a fresh
 * row view model from the item and the filter listener, and marks it selected when its type equals
 * the remembered one. setSelectedAlarmType changes that mark and rebinds every row.
 */
package com.dallatia.camviewplus.adapter;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.support.annotation.LayoutRes;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dallatia.camviewplus.databinding.NotificationAlarmTypeItemBinding;
import com.dallatia.camviewplus.notification.AlarmFilterListener;
import com.dallatia.camviewplus.notification.AlarmTypeItem;
import com.dallatia.camviewplus.notification.NotificationAlarmTypeItemViewModel;

import java.util.List;

/**
 * Alarm-type filter list; the selected type's row is highlighted and a row click goes to the
 * filter listener.
 */
public class NotificationAlarmTypeAdapter extends BaseQuickAdapter<AlarmTypeItem, BaseViewHolder> {

    private final AlarmFilterListener listener;
    /**
     * -1 at start, so no row is marked unless an item's type is itself -1.
     */
    private int selectedAlarmType = -1;

    public NotificationAlarmTypeAdapter(Context context, @LayoutRes int layoutResId, List<AlarmTypeItem> data, AlarmFilterListener listener) {
        super(layoutResId, data);
        this.listener = listener;
    }

    public void setSelectedAlarmType(int alarmType) {
        selectedAlarmType = alarmType;
        // Rebinds all rows, so both the old and the new selection redraw.
        notifyDataSetChanged();
    }

    @Override
    protected void convert(BaseViewHolder helper, AlarmTypeItem item) {
        NotificationAlarmTypeItemBinding binding = DataBindingUtil.bind(helper.itemView);
        NotificationAlarmTypeItemViewModel viewModel = new NotificationAlarmTypeItemViewModel(item, listener);
        viewModel.isSelected.set(item.getAlarmType() == selectedAlarmType);
        binding.setViewModel(viewModel);
        binding.executePendingBindings();
    }
}
