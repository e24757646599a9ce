package com.dallatia.camviewplus.notification;

import android.databinding.ObservableBoolean;
import android.databinding.ObservableField;
import android.databinding.ObservableInt;

/**
 * Bindable state for one notification tab: title, unread badge count and selection flag.
 */
public class NotificationTab {
    public final ObservableField<String> title = new ObservableField<>();
    public final ObservableInt unreadCount = new ObservableInt();
    public final ObservableBoolean selected = new ObservableBoolean();

    /** Type definition for the tab type. Can be either for event, AI, abnormal, or system. */
    private int type;

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

}
