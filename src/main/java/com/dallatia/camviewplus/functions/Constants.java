/*
 * Groups the string constants and numbered enum used to build or match JSON messages and commands.
 * They cover JSON key names, channel configuration type codes, web view command names and
 * intelligence get/set message types. The nested classes only hold constants and keep no state;
 * the enum's value lookup is the only behaviour.
 */
package com.dallatia.camviewplus.functions;

public class Constants {

    /**
     * JSON keys are case-sensitive, so these values must be used exactly as written.
     */
    public static class JsonKeys{
        public static final String LOGIN_RSP = "LoginRsp";
        public static final String DEVICE = "Device";
        public static final String REMOTE_CH_STATUS_REQ = "MsgRemoteCHStatusReq";
        public static final String DEV_ALL_STATUS_REQ = "MsgDevAllStatusReq";
        public static final String PASSWORD = "Password";
        public static final String PAGE_INDEX = "pageIndex";
        public static final String CUSTOMER = "Customer";
    }

    public static class ConfigTypes{
        /**
         * Each constant has an explicit code that differs from its declaration position, so
         * callers must use getValue() and not ordinal(). For example, WIRELESS_CAMERA has ordinal
         * 1 but value 10, and IO has ordinal 9 but value 1. The 21 codes cover 0 to 20 with no
         * gaps and no duplicates.
         */
        public enum ChannelConfigType{
            LIVE(0),
            WIRELESS_CAMERA(10),
            DATE_AND_TIME(9),
            HDD(3),
            SCHEDULE(7),
            NETWORK(2),
            MOTION(4),
            FLOODLIGHT(5),
            FLOODLIGHT_SCHEDULE(6),
            IO(1),
            INFO(8),
            EMAIL_SETTING(11),
            EMAIL_SCHEDULE(14),
            CLOUD_STORAGE(12),
            ALARM_SCHEDULE(13),
            PIR(15),
            VOICE_CONTROL(16),
            DEVICE_UPGRADES(17),
            WIRELESS_CHANNEL_SWITCH(18),
            WIRELESS_CHANNEL_SETTING(19),
            VIDEO_COVER(20);

            private int value;

            private ChannelConfigType(int value) {
                this.value = value;
            }

            public int getValue() {
                return value;
            }
        }
    }

    /**
     * Commands are plain strings, and comparing them with equals is case-sensitive, so "Get" and
     * "get" are different commands.
     */
    public static class WebViewCommands{

        public static final String INIT = "Init";
        /** 获取当前参数信息 */
        public static final String GET = "Get";
        /** 设置当前参数信息 */
        public static final String SET = "Set";
        /** 显示等待界面 */
        public static final String SHOW_WAIT_VIEW = "ShowWaitView";
        /** 隐藏等待界面 */
        public static final String HIDE_WAIT_VIEW = "HideWaitView";
        public static final String GO_BACK = "GoBack";
        public static final String AREA_SET = "AreaSet";
        public static final String DISTANCE_SET = "DistanceSet";
        public static final String REMOTE_TEST = "RemoteTest";
        public static final String ACTIVATE_DROP_BOX = "ActivateDropBox";
        public static final String ACTIVATE_GOOGLE_DRIVE = "ActivateGoogleDrive";
        public static final String HIDE_KEY_BOARD = "HideKeyBoard";
        public static final String JSON_ASYNC = "JsonAsync";
    }

    /**
     * The names come in get/set pairs for seven features. GET_PARAM_INT_INFO is the only entry
     * without a set counterpart.
     */
    public static class IntelligenceCommands{
        public static final String GET_FACE_INFO = "getFaceInfo";
        public static final String SET_FACE_INFO = "setFaceInfo";
        public static final String GET_PEDESTRIAN_INFO = "getPedestrianInfo";
        public static final String SET_PEDESTRIAN_INFO = "setPedestrianInfo";
        public static final String GET_PERIMETER_ZONE_INFO = "getPerimeterZoneInfo";
        public static final String SET_PERIMETER_ZONE_INFO = "setPerimeterZoneInfo";
        public static final String GET_PERIMETER_LINE_INFO = "getPerimeterLineInfo";
        public static final String SET_PERIMETER_LINE_INFO = "setPerimeterLineInfo";
        public static final String GET_GOODS_LOST_LEGACY_INFO = "getGoodsLostLegacyInfo";
        public static final String SET_GOODS_LOST_LEGACY_INFO = "setGoodsLostLegacyInfo";
        public static final String GET_CROSS_COUNT_INFO = "getCrossCountInfo";
        public static final String SET_CROSS_COUNT_INFO = "setCrossCountInfo";
        public static final String GET_HEAT_MAP_INFO = "getHeatMapInfo";
        public static final String SET_HEAT_MAP_INFO = "setHeatMapInfo";
        public static final String GET_PARAM_INT_INFO = "getParamIntInfo";
    }
}
