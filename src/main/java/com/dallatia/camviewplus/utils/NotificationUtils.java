/*
 * Maps a notification's alarm type to the playback record type used to find its video.
 */
package com.dallatia.camviewplus.utils;

import com.dallatia.camviewplus.model.data.RSDefine;

public class NotificationUtils {

    /** The playback record type (RemotePlayBackFragment's filter values) that holds an alarm type's video. */
    public static int getRecordType(int alarmType) {
        // Each branch compares against the numeric value of an alarm enum; every returned value is
        // a single bit.
        if (alarmType == RSDefine.RSAlarmType.INTF_MOTION_ALARM_E.getValue()) {
            return 4;
        } else if (alarmType == RSDefine.RSAlarmType.INTF_IO_ALARM_E.getValue()) {
            return 8;
        } else if (alarmType == RSDefine.RSAlarmType.INTF_ALARM_TYPE_PIR_E.getValue()) {
            return 65536;
        } else if (alarmType == RSDefine.RSAlarmType.INTF_INTELLECT_ALARM_E.getValue()
                || alarmType == RSDefine.RSAlarmType.INTF_FACE_ALARM_E.getValue()
                || alarmType == RSDefine.RSAlarmType.INTF_HUMANVEHICLE_ALARM_E.getValue()
                || alarmType == RSDefine.RSAlarmType.INTF_HUMANDETECT_ALARM_E.getValue()
                || alarmType == RSDefine.RSAlarmType.INTF_PERSON_ALARM_E.getValue()) {
            // The five detection-based alarm types all share one record type.
            return 128;
        }
        // -1 for any other alarm type, so callers must handle a type with no matching record.
        return -1;
    }
}
