/*
 * Sends channel firmware upgrade requests for a device as asynchronous JSON set messages through
 * RSRemoteSetting. The query for upgrade information reports back through the caller's
 * AsyncJsonCallback, while the upgrade command is sent with no callback.
 */
package com.dallatia.camviewplus.functions;

import com.dallatia.camviewplus.model.data.RSDevice;
import com.dallatia.sdkwrapper.callback.AsyncJsonCallback;

import org.json.JSONException;
import org.json.JSONObject;

public class ChannelUpgrader {

    private RSDevice device;
    public FtpCallback ftpCallback;

    android.databinding.Observable.OnPropertyChangedCallback connectionListener = new android.databinding.Observable.OnPropertyChangedCallback() {
        @Override
        public void onPropertyChanged(android.databinding.Observable sender, int pid) {
            if (sender == device.isConnected) {
                device.isConnected.get();
            }
        }
    };

    public ChannelUpgrader(RSDevice device, FtpCallback ftpCallback) {
        this.device = device;
        this.ftpCallback = ftpCallback;
        // Only this constructor registers connectionListener on device.isConnected. The
        // one-argument form registers nothing and leaves ftpCallback null.
        device.isConnected.addOnPropertyChangedCallback(connectionListener);
    }

    public ChannelUpgrader(RSDevice device){
        this.device = device;
    }

    /**
     * The reply to getFtpUpgradeCameraInfo is delivered only through callback; this method returns
     * nothing.
     */
    public void checkChannelUpgradeData(int type, AsyncJsonCallback callback) throws JSONException {

        JSONObject getParam = new JSONObject();
        JSONObject data = new JSONObject();
        data.put("cameraType", type);
        getParam.put("msgType", "getFtpUpgradeCameraInfo");
        getParam.put("data", data);
        RSRemoteSetting.asyncSetJson(device, getParam.toString(), callback);
    }

    public void upgradeChannel(int type) throws JSONException {
        JSONObject getParam = new JSONObject();
        JSONObject data = new JSONObject();
        data.put("cameraType", type);
        data.put("channel", type);
        getParam.put("msgType", "setChannelFTPUpgrade");
        getParam.put("data", data);
        RSRemoteSetting.asyncSetJson(device, getParam.toString(), null);
    }

    /**
     * Both hooks have empty default bodies, so a subclass overrides only the events it handles.
     */
    public abstract static class FtpCallback {

        public void ftpStatusCallback(String status) {
        }

        public void ftpProgressCallback(int progress, int type) {
        }

    }
}
