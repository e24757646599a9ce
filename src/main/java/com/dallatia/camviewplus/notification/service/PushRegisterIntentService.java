package com.dallatia.camviewplus.notification.service;

import android.app.IntentService;
import android.content.Intent;

import com.dallatia.camviewplus.model.data.ActionEvent;
import com.dallatia.camviewplus.model.data.DeviceRepostiory;
import com.dallatia.camviewplus.model.data.RSDefine;
import com.dallatia.camviewplus.model.data.RSDevice;
import com.dallatia.camviewplus.rxbus.RxBus;
import com.dallatia.camviewplus.utils.SpUtils;
import com.dallatia.pushplatform.PushPlatform;
import com.google.firebase.iid.FirebaseInstanceId;

/**
 * Turns a device's push on or off for this install: on the push platform for platform-push
 * devices, otherwise on the recorder itself, then shows the state read back on the device's
 * switch. Posts StartProcessDevicePush, then EndProcessDevicePush(Boolean result) on the RxBus.
 */
public class PushRegisterIntentService extends IntentService {

    public PushRegisterIntentService() {
        super("PushRegisterIntentService");
    }

    @Override
    protected void onHandleIntent(Intent intent) {
        // Other actions return without posting either event.
        if (intent == null || !RSDefine.ActionEventType.ProcessDevicePush.getValue().equals(intent.getAction())) {
            return;
        }
        // For this action, StartProcessDevicePush is always followed by EndProcessDevicePush, with
        // false when the device is not found.
        RxBus.getInstance().post(new ActionEvent(RSDefine.ActionEventType.StartProcessDevicePush, null));
        int pushType = intent.getIntExtra("PushType", -1);
        String pushID = intent.getStringExtra("pushID");
        // Only open == 1 turns push on; a missing extra means off.
        boolean open = intent.getIntExtra("open", 0) == 1;
        RSDevice device = DeviceRepostiory.INSTANCE.getDeviceByPrimaryKey(intent.getLongExtra("PrimaryKey", -1));
        boolean result = false;
        if (device != null) {
            if (pushType == RSDefine.RSPushType.DallaTiaPush.getValue()) {
                result = PushPlatform.getInstance().register(FirebaseInstanceId.getInstance().getToken(), pushID, open);
                // The stored pushOn changes only when the platform accepted the request. The
                // switch then shows the stored value, so a failure reverts it.
                if (result) {
                    device.getModel().setPushOn(open ? 1 : 0);
                    DeviceRepostiory.INSTANCE.updateDevice(device);
                }
                device.pushOnObservable.set(device.getModel().getPushOn() == 1);
            } else {
                result = DevicePush.setDevicePush(device, token(pushType), pushType, open);
                // The switch shows the state read from the login response, not the requested
                // state.
                device.pushOnObservable.set(DevicePush.isDevicePushOn(device));
            }
        }
        RxBus.getInstance().post(new ActionEvent(RSDefine.ActionEventType.EndProcessDevicePush, result));
    }

    /** The token the recorder pushes to: Baidu's channel id, GCM's push id, or the install token. */
    private String token(int pushType) {
        if (pushType == RSDefine.RSPushType.BaiDuPush.getValue()) {
            return SpUtils.getString(this, "baiduToken", "");
        }
        return FirebaseInstanceId.getInstance().getToken();
    }
}
