package com.dallatia.camviewplus.notification;

/**
 * One entry of the alarm-type filter: the alarm type value and its label.
 */
public class AlarmTypeItem {
    /**
     * The value reported to the filter listener; the label is display text only.
     */
    private final int alarmType;
    private final String alarmTypeString;

    public AlarmTypeItem(int alarmType, String alarmTypeString) {
        this.alarmType = alarmType;
        this.alarmTypeString = alarmTypeString;
    }

    public int getAlarmType() {
        return alarmType;
    }

    public String getAlarmTypeString() {
        return alarmTypeString;
    }
}
