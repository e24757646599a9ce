/*
 * A row view model for the alarm-type filter, holding one AlarmTypeItem and passing its type and
 * label to the listener on click.
 */
package com.dallatia.camviewplus.notification;

import android.databinding.BaseObservable;
import android.databinding.ObservableBoolean;

/**
 * Row of the alarm-type filter list; a click reports the row's type to the filter listener.
 */
public class NotificationAlarmTypeItemViewModel extends BaseObservable {
    /**
     * Nothing in this class changes it; it only carries the row's checked state for the binding.
     */
    public final ObservableBoolean isSelected = new ObservableBoolean(false);

    private final AlarmTypeItem item;
    private final AlarmFilterListener listener;

    public NotificationAlarmTypeItemViewModel(AlarmTypeItem item, AlarmFilterListener listener) {
        this.item = item;
        this.listener = listener;
    }

    public int getAlarmType() {
        return item.getAlarmType();
    }

    public String getAlarmTypeString() {
        return item.getAlarmTypeString();
    }

    public void onItemClicked() {
        // A row created without a listener simply ignores clicks.
        if (listener != null) {
            listener.alarmTypeItemClick(item.getAlarmType(), item.getAlarmTypeString());
        }
    }
}
