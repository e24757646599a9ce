/*
 * Defines the fisheye control contract: a PTZ command passed as a JSON string and a mode setter,
 * both returning an RSErrorCode. It also holds shared constants for the JSON keys flag, operation
 * and speed, the operation values, and the command and level codes. Interface fields are
 * implicitly public static final.
 */
package com.dallatia.camviewplus.functions;

import com.dallatia.camviewplus.model.data.RSDefine;

public interface FishEyeControl {

    String FLAG_KEY = "flag";

    String AUTO_SCAN_OPERATION = "auto scan";
    String START_OPERATION = "start";
    String STOP_OPERATION = "stop";


    /**
     * Command codes run from 0 to 18 and level codes from 0 to 4, each equal to its name's suffix.
     */
    int PTZ_CMD_0 = 0;
    int PTZ_CMD_1 = 1;
    int PTZ_CMD_2 = 2;
    int PTZ_CMD_3 = 3;
    int PTZ_CMD_4 = 4;
    int PTZ_CMD_5 = 5;
    int PTZ_CMD_6 = 6;
    int PTZ_CMD_7 = 7;
    int PTZ_CMD_8 = 8;
    int PTZ_CMD_9 = 9;
    int PTZ_CMD_10 = 10;
    int PTZ_CMD_11 = 11;
    int PTZ_CMD_12 = 12;
    int PTZ_CMD_13 = 13;
    int PTZ_CMD_14 = 14;
    int PTZ_CMD_15 = 15;
    int PTZ_CMD_16 = 16;
    int PTZ_CMD_17 = 17;
    int PTZ_CMD_18 = 18;


    int PTZ_LEVEL_0 = 0;
    int PTZ_LEVEL_1 = 1;
    int PTZ_LEVEL_2 = 2;
    int PTZ_LEVEL_3 = 3;
    int PTZ_LEVEL_4 = 4;


    String OPERATION_KEY = "operation";
    String SPEED_KEY = "speed";

    /**
     * fisheye ptz control
     * @param controlJson control parameters as JSON
     */
    RSDefine.RSErrorCode fisheyePtzControl(String controlJson);

    /**
     * Set fisheye mode
     * @param mode fisheye mode
     */
    RSDefine.RSErrorCode setFishEyeMode(int mode);

}
