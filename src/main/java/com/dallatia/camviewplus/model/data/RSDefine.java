/*
 * Holds the codes this app and the recorder SDK exchange as enums, each int-backed one mapping an
 * enum constant to the number the other side uses. Results, device types and alarm types are
 * converted both ways through getValue and, where present, a static lookup that falls back to a
 * fixed default for unknown numbers. Event and action types name the messages sent between the
 * repositories and the screens.
 */
package com.dallatia.camviewplus.model.data;

/**
 * Enums and codes shared with the recorder SDK.
 */
public class RSDefine {

    /** Result codes of the SDK calls; 0 is success. */
    public enum RSErrorCode {
        /**
         * Only rs_success is zero; every failure code is negative.
         */
        rs_success(0),
        rs_fail(-1),
        rs_parameter_error(-2),
        rs_not_login(-3),
        rs_network_error(-4),
        rs_user_pwd_error(-5),
        rs_not_support(-6),
        rs_device_busy(-7),
        rs_timeout(-8);

        private final int value;

        RSErrorCode(int value) {
            this.value = value;
        }

        public int getValue() {
            return value;
        }

        /** The code with this value; an unknown value is rs_fail. */
        public static RSErrorCode valueOf(int value) {
            // This int overload sits beside the enum's own valueOf(String). It scans the values
            // linearly, so for example -4 gives rs_network_error, while -99, or any positive code,
            // gives rs_fail.
            for (RSErrorCode code : values()) {
                if (code.value == value) {
                    return code;
                }
            }
            return rs_fail;
        }
    }

    /**
     * No number attached; only the constant's identity and order are used.
     */
    public enum StreamType {
        MainStream,
        SubStream,
        MobileStream
    }

    public enum RSDeviceType {
        DVR(0),
        NVR(1),
        IPC(2),
        HVR(3);

        private final int value;

        RSDeviceType(int value) {
            this.value = value;
        }

        public int getValue() {
            return value;
        }

        /**
         * Used with the login response's "DeviceType". An unknown value falls back to DVR, the
         * same result as 0, so the caller cannot tell an unknown type from a real DVR.
         */
        public static RSDeviceType valueOf(int value) {
            for (RSDeviceType type : values()) {
                if (type.value == value) {
                    return type;
                }
            }
            return DVR;
        }
    }

    /** Repository changes announced on EventBus through UserEvent. */
    public enum EventType {
        DeviceListUpdate,
        ChannelListUpdate,
        ChannelDelete,
        DeviceLogout,
        DeviceDelete
    }

    /** Actions announced through ActionEvent, or used as Intent actions. */
    public enum ActionEventType {
        /**
         * Each value is a full action string, so it can also serve as an Intent action.
         */
        ShowProgressBar("com.dallatia.camviewplus.action.ShowProgressBar"),
        DisMissProgressBar("com.dallatia.camviewplus.action.DisMissProgressBar"),
        InitDataFinished("com.dallatia.camviewplus.action.InitDataFinished"),
        ShowToast("com.dallatia.camviewplus.action.ShowToast"),
        StartProcessDevicePush("com.dallatia.camviewplus.action.StartProcessDevicePush"),
        EndProcessDevicePush("com.dallatia.camviewplus.action.EndProcessDevicePush"),
        ProcessDevicePush("com.dallatia.camviewplus.action.ProcessDevicePush"),
        ProcessPlayAlarmVideo("com.dallatia.camviewplus.action.ProcessPlayAlarmVideo");

        private final String value;

        ActionEventType(String value) {
            this.value = value;
        }

        public String getValue() {
            return value;
        }
    }

    /** The push service a device reports its alarms through. */
    public enum RSPushType {
        DallaTiaPush(0),
        BaiDuPush(1),
        GCMPush(2),
        TutkPush(3);

        private final int value;

        RSPushType(int value) {
            this.value = value;
        }

        public int getValue() {
            return value;
        }
    }

    /** Alarm types of the pushes and of the alarm records. */
    public enum RSAlarmType {
        /**
         * Values run from 0 to 17 without gaps. getValue is the number sent to the push platform
         * when alarm types are subscribed, and the number compared with the platform's answer.
         */
        INTF_IO_ALARM_E(0),
        INTF_MOTION_ALARM_E(1),
        INTF_VIDEOLOSS_ALARM_E(2),
        INTF_VIDEO_HIDE_ALARM_E(3),
        INTF_HDDSTATUS_ALARM_E(4),
        INTF_ALARM_TYPE_PIR_E(5),
        INTF_SOUND_ALARM_E(6),
        INTF_LOWBATTERY_ALARM_E(7),
        INTF_INTELLECT_ALARM_E(8),
        INTF_FACE_ALARM_E(9),
        INTF_HUMANVEHICLE_ALARM_E(10),
        INTF_HUMANDETECT_ALARM_E(11),
        INTF_PERSON_ALARM_E(12),
        INTF_STORAGEERROR_ALARM_E(13),
        INTF_STORAGEFULL_ALARM_E(14),
        INTF_STORAGEUNFORMATTED_ALARM_E(15),
        INTF_STORAGENULL_ALARM_E(16),
        INTF_STORAGEREADONLY_ALARM_E(17);

        private final int value;

        RSAlarmType(int value) {
            this.value = value;
        }

        public int getValue() {
            return value;
        }
    }
}
