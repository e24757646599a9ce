package com.dallatia.camviewplus.functions;

import com.dallatia.camviewplus.model.data.RSDefine;
import com.dallatia.camviewplus.model.data.RSDevice;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Checks for and runs the FTP firmware upgrade of a recorder. The callback is told 1 when a new
 * version exists (0 when not), then the progress of an upgrade.
 */
public class FtpUpgrader {

    private final RSDevice device;
    private final FtpCallback ftpCallback;

    public FtpUpgrader(RSDevice device, FtpCallback ftpCallback) {
        this.device = device;
        this.ftpCallback = ftpCallback;
    }

    public void checkDeviceFtpNewVersion() {
        RSRemoteSetting.asyncSetJson(device, "{\"msgType\":\"getFtpUpgradeInfo\",\"data\":{}}", json -> {
            try {
                // optInt gives 0 when "newVersion" is absent, which reads as no new version. A
                // reply that is not JSON or lacks "data" reports rs_fail's value.
                ftpCallback.ftpStatusCallback(new JSONObject(json).getJSONObject("data").optInt("newVersion"));
            } catch (JSONException e) {
                ftpCallback.ftpStatusCallback(RSDefine.RSErrorCode.rs_fail.getValue());
            }
        });
    }

    /** Starts the upgrade; progress reports go to ftpProgressCallback until status leaves 1. */
    public RSDefine.RSErrorCode upgradeFtp() {
        // Returns the result of starting the request; progress replies arrive through the lambda.
        return new HddFormatRequest(device.getmConnection().getDevice_id(), device.getModel().getDevName())
                .execute("{\"msgType\":\"setFtpUpgrade\",\"data\":{}}", json -> {
                    try {
                        JSONObject data = new JSONObject(json).getJSONObject("data");
                        // Missing fields read as 0.
                        ftpCallback.ftpProgressCallback(data.optInt("process"), data.optInt("status"));
                    } catch (JSONException e) {
                        // A malformed progress reply reports rs_fail's value through
                        // ftpStatusCallback, not ftpProgressCallback.
                        ftpCallback.ftpStatusCallback(RSDefine.RSErrorCode.rs_fail.getValue());
                    }
                });
    }

    /**
     * Both methods do nothing by default; a subclass overrides the ones it needs.
     */
    public abstract static class FtpCallback {

        /** 1: a new version exists; 0: none; negative: an error code. */
        public void ftpStatusCallback(int errno) {
        }

        public void ftpProgressCallback(int progress, int status) {
        }
    }
}
