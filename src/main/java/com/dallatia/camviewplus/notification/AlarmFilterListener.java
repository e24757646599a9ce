package com.dallatia.camviewplus.notification;

/**
 * Told when the user picks an alarm type in the notification type filter.
 */
public interface AlarmFilterListener {
    /**
     * Gets the chosen type's value and the label shown for it.
     */
    void alarmTypeItemClick(int alarmType, String alarmTypeStr);
}
