/*
 * Selects and orders alarm notifications for display. The four category methods fill one shared
 * static type list and hand it to filterNotificationAlarmType, which collects alarms from
 * AlarmInfoRepostiory whose type exactly equals one in the list. filterNotificationInfo instead
 * narrows a caller's list by any mix of device serial with channel, date and alarm type. It
 * matches types through isSameAlarmType, so some broad types also accept related ones. Both paths
 * return their filtered results newest first through ALARM_TIME_COMPARATOR.
 */
package com.dallatia.camviewplus.notification;

import android.util.Log;

import com.dallatia.camviewplus.model.data.AlarmInfoRepostiory;
import com.dallatia.camviewplus.model.data.RSAlarmInfo;
import com.dallatia.camviewplus.model.data.RSDefine;
import com.dallatia.camviewplus.utils.LogUtils2;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

public class NotificationFilter {

    private static final String TAG = "NotificationFilterUtil";

    /**
     * Shared by every category method; each call clears and refills it before filtering, so its
     * contents belong to the most recent call.
     */
    private static List<Integer> filteredTypes = new ArrayList<>();

    /**
     * Orders by getNowTime descending, with null entries last. Example: times 100 and 200 give
     * Long.compare(200, 100) = 1, so the alarm at 200 sorts first.
     */
    private static Comparator<RSAlarmInfo> ALARM_TIME_COMPARATOR = (alarmInfo1, alarmInfo2) -> {
        int result;
        if (alarmInfo1 == null && alarmInfo2 == null) {
            result = 0;
        } else if (alarmInfo1 == null) {
            result = 1;
        } else if (alarmInfo2 == null) {
            result = -1;
        } else {
            long time1 = alarmInfo1.getAlarmInfoModel().getNowTime();
            long time2 = alarmInfo2.getAlarmInfoModel().getNowTime();
            result = Long.compare(time2, time1);
        }
        return result;
    };

    //过滤事件通知信息
    public static List<RSAlarmInfo> filterEventNotificationInfo() {
        // Clearing first drops the types left by the previous category call.
        filteredTypes.clear();
        filteredTypes.add(RSDefine.RSAlarmType.INTF_IO_ALARM_E.getValue());
        filteredTypes.add(RSDefine.RSAlarmType.INTF_MOTION_ALARM_E.getValue());
        filteredTypes.add(RSDefine.RSAlarmType.INTF_ALARM_TYPE_PIR_E.getValue());
        filteredTypes.add(RSDefine.RSAlarmType.INTF_SOUND_ALARM_E.getValue());
        filteredTypes.add(RSDefine.RSAlarmType.INTF_VIDEO_HIDE_ALARM_E.getValue());
        filteredTypes.add(RSDefine.RSAlarmType.INTF_LOWBATTERY_ALARM_E.getValue());
        return filterNotificationAlarmType(filteredTypes);
    }

    //过滤AI通知信息
    public static List<RSAlarmInfo> filterAINotificationInfo() {
        filteredTypes.clear();
        filteredTypes.add(RSDefine.RSAlarmType.INTF_INTELLECT_ALARM_E.getValue());
        filteredTypes.add(RSDefine.RSAlarmType.INTF_FACE_ALARM_E.getValue());
        filteredTypes.add(RSDefine.RSAlarmType.INTF_HUMANVEHICLE_ALARM_E.getValue());
        filteredTypes.add(RSDefine.RSAlarmType.INTF_HUMANDETECT_ALARM_E.getValue());
        filteredTypes.add(RSDefine.RSAlarmType.INTF_PERSON_ALARM_E.getValue());
        return filterNotificationAlarmType(filteredTypes);
    }

    //过滤异常通知信息
    public static List<RSAlarmInfo> filterExceptionNotificationInfo() {
        filteredTypes.clear();
        filteredTypes.add(RSDefine.RSAlarmType.INTF_STORAGEERROR_ALARM_E.getValue());
        filteredTypes.add(RSDefine.RSAlarmType.INTF_STORAGEFULL_ALARM_E.getValue());
        filteredTypes.add(RSDefine.RSAlarmType.INTF_STORAGEUNFORMATTED_ALARM_E.getValue());
        filteredTypes.add(RSDefine.RSAlarmType.INTF_STORAGENULL_ALARM_E.getValue());
        filteredTypes.add(RSDefine.RSAlarmType.INTF_STORAGEREADONLY_ALARM_E.getValue());
        filteredTypes.add(RSDefine.RSAlarmType.INTF_VIDEOLOSS_ALARM_E.getValue());
        filteredTypes.add(RSDefine.RSAlarmType.INTF_HDDSTATUS_ALARM_E.getValue());
        return filterNotificationAlarmType(filteredTypes);
    }

    //过滤系统通知信息
    public static List<RSAlarmInfo> filterSystemNotificationInfo() {
        // No types are added, so the filter loop never runs and the result is always an empty
        // list.
        filteredTypes.clear();
        return filterNotificationAlarmType(filteredTypes);
    }

    //用type 去过滤所通知信息
    public static List<RSAlarmInfo> filterNotificationAlarmType(List<Integer> types) {
        List<RSAlarmInfo> filterRsAlarmInfos = new ArrayList<>();

        List<RSAlarmInfo> currentPagerAlarmInfos = AlarmInfoRepostiory.INSTANCE.getList();

        for (int i = 0; i < types.size(); i++) {
            for (int j = 0; j < currentPagerAlarmInfos.size(); j++) {
                RSAlarmInfo rsAlarmInfo = currentPagerAlarmInfos.get(j);
                if (rsAlarmInfo.getAlarmInfoModel().getAlarmType() == types.get(i)) {
                    filterRsAlarmInfos.add(rsAlarmInfo);
                }
            }
        }

        Collections.sort(filterRsAlarmInfos, ALARM_TIME_COMPARATOR);

        return filterRsAlarmInfos;
    }

    /**
     * 过滤所通知信息
     *
     * @param rsAlarmInfos 当前页面通知信息集合
     * @param deviceSN     设备的码
     * @param channel      设备通道
     * @param date         日期
     * @param alarmType    通知的类型
     * @return 返回过滤后的通知信息集合
     */
    public static List<RSAlarmInfo> filterNotificationInfo(List<RSAlarmInfo> rsAlarmInfos, String deviceSN, int channel, String date, int alarmType) {
        List<RSAlarmInfo> filterRsAlarmInfos = new ArrayList<>();

        // An empty input returns a new empty list rather than the argument itself.
        if (rsAlarmInfos.size() == 0) {
            LogUtils2.d(TAG, "filterNotificationInfo: rsAlarmInfos is null , filter over");
            return filterRsAlarmInfos;
        }


        //当前没有过滤条件
        if (channel == -1 && date == null && alarmType == -1) {
            LogUtils2.d(TAG, "filterNotificationInfo: all condition is null , filter result is current page list!");
            return rsAlarmInfos;
        }

        //三个条件都存在
        if (channel != -1 && date != null && alarmType != -1) {
            LogUtils2.d(TAG, "filterNotificationInfo: three condition===>>>>> channel date and alarmType ");
            for (int i = 0; i < rsAlarmInfos.size(); i++) {
                RSAlarmInfo rsAlarmInfo = rsAlarmInfos.get(i);
                // The date is matched with equals against the alarm's formatted date string, so
                // the caller's date must use that same format.
                if (rsAlarmInfo.getAlarmInfoModel().getPushID().contains(deviceSN)
                        && rsAlarmInfo.getAlarmInfoModel().getAlarmChannelNO().contains(channel)
                        && rsAlarmInfo.getAlarmInfoModel().getAlarmTimeFormatDate().equals(date)
                        && isSameAlarmType(rsAlarmInfo.getAlarmInfoModel().getAlarmType(), alarmType)) {
                    filterRsAlarmInfos.add(rsAlarmInfo);
                }
            }
        }

        //设备某个通道，在某一天的所有类型的通知信息
        if (channel != -1 && date != null && alarmType == -1) {
            LogUtils2.d(TAG, "filterNotificationInfo: two condition===>>>>> channel and date ");
            for (int i = 0; i < rsAlarmInfos.size(); i++) {
                RSAlarmInfo rsAlarmInfo = rsAlarmInfos.get(i);
                if (rsAlarmInfo.getAlarmInfoModel().getPushID().contains(deviceSN)
                        && rsAlarmInfo.getAlarmInfoModel().getAlarmChannelNO().contains(channel)
                        && rsAlarmInfo.getAlarmInfoModel().getAlarmTimeFormatDate().equals(date)) {
                    filterRsAlarmInfos.add(rsAlarmInfo);
                }
            }

        }

        //设备某个通道，某个通知类型过滤信息；比如:设备某个通道所有的事件通知信息
        if (channel != -1 && date == null && alarmType != -1) {
            LogUtils2.d(TAG, "filterNotificationInfo: two condition===>>>>> channel and alarmType ");
            for (int i = 0; i < rsAlarmInfos.size(); i++) {
                RSAlarmInfo rsAlarmInfo = rsAlarmInfos.get(i);
                if (rsAlarmInfo.getAlarmInfoModel().getPushID().contains(deviceSN)
                        && rsAlarmInfo.getAlarmInfoModel().getAlarmChannelNO().contains(channel)
                        && isSameAlarmType(rsAlarmInfo.getAlarmInfoModel().getAlarmType(), alarmType)) {
                    filterRsAlarmInfos.add(rsAlarmInfo);
                }
            }
        }

        //某天，某个通知类型过滤信息，比如:某天所以的事件通知信息
        if (channel == -1 && date != null && alarmType != -1) {
            Log.d(TAG, "filterNotificationInfo: two condition===>>>>> date and alarmType ");
            for (int i = 0; i < rsAlarmInfos.size(); i++) {
                RSAlarmInfo rsAlarmInfo = rsAlarmInfos.get(i);
                if (rsAlarmInfo.getAlarmInfoModel().getAlarmTimeFormatDate().equals(date)
                        && isSameAlarmType(rsAlarmInfo.getAlarmInfoModel().getAlarmType(), alarmType)) {
                    filterRsAlarmInfos.add(rsAlarmInfo);
                }
            }
        }

        //只过滤设备的某个通道的所有信息
        if (channel != -1 && date == null && alarmType == -1) {
            LogUtils2.d(TAG, "filterNotificationInfo: one condition===>>>>> channel ");
            for (int i = 0; i < rsAlarmInfos.size(); i++) {
                RSAlarmInfo rsAlarmInfo = rsAlarmInfos.get(i);
                if (rsAlarmInfo.getAlarmInfoModel().getPushID().contains(deviceSN)
                        && rsAlarmInfo.getAlarmInfoModel().getAlarmChannelNO().contains(channel)) {
                    filterRsAlarmInfos.add(rsAlarmInfo);
                }
            }
        }

        //只过滤某天的所有信息
        if (channel == -1 && date != null && alarmType == -1) {
            Log.d(TAG, "filterNotificationInfo: one condition===>>>>> date ");
            for (int i = 0; i < rsAlarmInfos.size(); i++) {
                RSAlarmInfo rsAlarmInfo = rsAlarmInfos.get(i);
                if (rsAlarmInfo.getAlarmInfoModel().getAlarmTimeFormatDate().equals(date)) {
                    filterRsAlarmInfos.add(rsAlarmInfo);
                }
            }
        }

        //只过滤某个类型的通知信息
        if (channel == -1 && date == null && alarmType != -1) {
            LogUtils2.d(TAG, "filterNotificationInfo: one condition===>>>>> alarmType ");
            for (int i = 0; i < rsAlarmInfos.size(); i++) {
                RSAlarmInfo rsAlarmInfo = rsAlarmInfos.get(i);
                if (isSameAlarmType(rsAlarmInfo.getAlarmInfoModel().getAlarmType(), alarmType)) {
                    filterRsAlarmInfos.add(rsAlarmInfo);
                }
            }
        }

        // Every filtered result, unlike the no-condition case, comes back newest first.
        Collections.sort(filterRsAlarmInfos, ALARM_TIME_COMPARATOR);

        return filterRsAlarmInfos;
    }

    //判断两个类型是否符合
    private static boolean isSameAlarmType(int type1, int type2) {
        if (type2 == RSDefine.RSAlarmType.INTF_PERSON_ALARM_E.getValue()) {
            if (type1 == type2 || type1 == RSDefine.RSAlarmType.INTF_HUMANDETECT_ALARM_E.getValue()) {
                return true;
            }
        } else if (type2 == RSDefine.RSAlarmType.INTF_STORAGEERROR_ALARM_E.getValue()) {
            if (type1 == type2
                    || type1 == RSDefine.RSAlarmType.INTF_STORAGEUNFORMATTED_ALARM_E.getValue()
                    || type1 == RSDefine.RSAlarmType.INTF_STORAGENULL_ALARM_E.getValue()
                    || type1 == RSDefine.RSAlarmType.INTF_STORAGEREADONLY_ALARM_E.getValue()) {
                return true;
            }
        } else {
            if (type1 == type2)
                return true;
        }

        return false;
    }

}
