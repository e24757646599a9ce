/*
 * Backs the push-notification switch for one device. The constructor points switchOn at the
 * device's pushOnObservable and reads the current state. DallaTia push takes it from the stored
 * pushOn flag, and other push types take it from bit 10 of the login response; the state is read
 * again whenever isConnected changes. When the user toggles the switch, onSwitchChange checks what
 * the device's push type requires. If something is missing it posts a toast through RxBus;
 * otherwise it starts PushRegisterIntentService with the request.
 */
package com.dallatia.camviewplus.notification;

import android.content.Intent;
import android.databinding.Observable;
import android.databinding.ObservableBoolean;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;
import android.widget.CompoundButton;

import com.baidu.android.pushservice.PushManager;
import com.google.firebase.iid.FirebaseInstanceId;
import com.dallatia.camviewplus.R;
import com.dallatia.camviewplus.rxbus.RxBus;
import com.dallatia.camviewplus.model.DeviceModel;
import com.dallatia.camviewplus.model.data.ActionEvent;
import com.dallatia.camviewplus.model.data.RSDefine;
import com.dallatia.camviewplus.model.data.RSDevice;
import com.dallatia.camviewplus.notification.service.PushRegisterIntentService;
import com.dallatia.camviewplus.utils.SpUtils;
import com.dallatia.camviewplus.utils.LogUtils2;
import com.dallatia.camviewplus.utils.config.ProductFactory;

import org.json.JSONException;
import org.json.JSONObject;

public class NotificationSwitch {
    private static final String TAG = "f";

    /**
     * Replaced by the device's own observable in the constructor; it stays this standalone false
     * value only when the device is null.
     */
    public ObservableBoolean switchOn = new ObservableBoolean(false);

    /** The alarm-type settings icon shows while push is on. */
    public ObservableBoolean isSupportAlarmSetting;

    /**
     * Public and not final, but the isConnected listener is attached only to the device given at
     * construction.
     */
    public RSDevice device;

    Observable.OnPropertyChangedCallback propertyCallback = new Observable.OnPropertyChangedCallback() {
        @Override
        public void onPropertyChanged(Observable sender, int propertyId) {
            updateObserverFiled();
        }
    };
    /**
     * Set by onSwitchTouch and consumed by onSwitchChange, so only touch-driven changes send a
     * push request.
     */
    private Boolean touched = false;

    public NotificationSwitch(RSDevice rsDevice) {
        this.device = rsDevice;
        // The settings row shows the device's pushOnObservable, so the switch state is kept there.
        if (rsDevice != null) { switchOn = rsDevice.pushOnObservable; }
        // Same object as switchOn, so the settings icon follows the switch state.
        isSupportAlarmSetting = switchOn;
        updateObserverFiled();
        OnPropertyChangedCallback();
    }

    /**
     * Only isConnected is observed, so a changed pushOn value in the model is picked up when
     * connectivity changes or when a new NotificationSwitch is built.
     */
    private void OnPropertyChangedCallback() {
        if (this.device != null) {
            this.device.isConnected.addOnPropertyChangedCallback(propertyCallback);
        }
    }

    /**
     * If the login response is null, the switch keeps its current value; a missing or non-numeric
     * ControlBit2 turns it off.
     */
    private void updateObserverFiled() {
        if (device != null) {
            DeviceModel deviceModel = device.getModel();
            // DallaTia push reads the stored pushOn flag; other types read the device's login
            // response.
            if (deviceModel.getPushType() == RSDefine.RSPushType.DallaTiaPush.getValue()) {
                switchOn.set(deviceModel.getPushOn() == 1);
            } else {
                JSONObject loginRsp = device.getmLoginRsp();
                if (loginRsp != null) {
                    try {
                        // bit 10 of ControlBit2 holds the push subscription state
                        long ControlBit2 = loginRsp.getLong("ControlBit2");
                        // Example: ControlBit2 1024 shifts to 1 and turns the switch on; 1023
                        // shifts to 0 and turns it off.
                        switchOn.set(((ControlBit2 >> 10) & 1) == 1);
                    } catch (JSONException e) {
                        e.printStackTrace();
                        switchOn.set(false);
                    }
                }

            }
        }
    }

    //警情类型，通知类型
    public void alarmTypeSetting(View view) {

        // Does nothing while the device is disconnected or has no model, so the tap is silently
        // ignored.
        if (device != null && device.isConnected.get()) {
            DeviceModel deviceModel = device.getModel();
            if (deviceModel != null) {
                Long primaryKey = deviceModel.getPrimaryKey();
                Intent intent = new Intent();
                // Choice of settings screen follows the push type; only DallaTia push uses
                // NotificationSubscriptionActivity.
                if (device.getModel().getPushType() == RSDefine.RSPushType.DallaTiaPush.getValue()) {
                    intent.setClass(view.getContext(), NotificationSubscriptionActivity.class);
                } else {
                    intent.setClass(view.getContext(), PushSubscriptionActivity.class);
                }
                // The device's primary key is the only extra passed to either screen.
                intent.putExtra("primaryKey", primaryKey);
                com.blankj.utilcode.util.ActivityUtils.startActivity(intent);
            }
        }
    }


    //标记开关的变化来自用户触摸
    public boolean onSwitchTouch(View view, MotionEvent motionEvent) {
        // Returning false leaves the event unconsumed, so the switch still handles the touch and
        // toggles.
        touched = true;
        return false;
    }

    //设备开启关闭推送
    public void onSwitchChange(CompoundButton buttonView, boolean isChecked) {

        // Programmatic changes, such as switchOn being set from updateObserverFiled, arrive
        // without a touch and are ignored, so reading the state never sends a push request.
        if (touched) {
            // Reset before any check, so each touch lets through one change even when a check
            // below returns early.
            touched = false;
            Bundle bundle = new Bundle();
            DeviceModel deviceModel = device.getModel();
            if (deviceModel != null) {
                int pushType = deviceModel.getPushType();
                LogUtils2.e(TAG, "name:" + deviceModel.getDevName() + "pushType: " + pushType);
                if (deviceModel.getPushType() == RSDefine.RSPushType.DallaTiaPush.getValue()) {
                    // DallaTia push needs both product support and a Firebase token; missing
                    // either shows an init-error toast and sends nothing.
                    String token = FirebaseInstanceId.getInstance().getToken();
                    if (!ProductFactory.current.isSupportRSPush() || TextUtils.isEmpty(token)) {
                        String noticContent = buttonView.getContext().getResources().getString(R.string.NOTIFICATIONS_PUSH_RS_INIT_ERROR);
                        RxBus.getInstance().post(new ActionEvent(RSDefine.ActionEventType.ShowToast, noticContent));
                        return;
                    }
                    bundle.putInt("PushType", RSDefine.RSPushType.DallaTiaPush.getValue());
                } else if (deviceModel.getPushType() == RSDefine.RSPushType.BaiDuPush.getValue()) {
                    String spToken = SpUtils.getString(buttonView.getContext(), "baiduToken", "").trim();
                    if (TextUtils.isEmpty(spToken)) {
                        // With no stored Baidu token, the Baidu push service is resumed so it can
                        // obtain one, and this toggle is dropped with a toast.
                        PushManager.resumeWork(buttonView.getContext());

                        String noticContent = buttonView.getContext().getResources().getString(R.string.NOTIFICATIONS_PUSH_BAIDU_INIT_ERROR);
                        RxBus.getInstance().post(new ActionEvent(RSDefine.ActionEventType.ShowToast, noticContent));

                        return;
                    }
                    bundle.putInt("PushType", RSDefine.RSPushType.BaiDuPush.getValue());
                } else if (deviceModel.getPushType() == RSDefine.RSPushType.GCMPush.getValue()) {
                    // GCM relies on the push id already stored in the model rather than on a fresh
                    // token.
                    if (TextUtils.isEmpty(deviceModel.getPushID())) {

                        String noticContent = buttonView.getContext().getResources().getString(R.string.NOTIFICATIONS_PUSH_GCM_INIT_ERROR);
                        RxBus.getInstance().post(new ActionEvent(RSDefine.ActionEventType.ShowToast, noticContent));

                        return;
                    }
                    bundle.putInt("PushType", RSDefine.RSPushType.GCMPush.getValue());
                } else if (deviceModel.getPushType() == RSDefine.RSPushType.TutkPush.getValue()) {
                    String pushToken = FirebaseInstanceId.getInstance().getToken();
                    if (TextUtils.isEmpty(pushToken)) {

                        String noticContent = buttonView.getContext().getResources().getString(R.string.NOTIFICATIONS_PUSH_TUTK_INIT_ERROR);
                        RxBus.getInstance().post(new ActionEvent(RSDefine.ActionEventType.ShowToast, noticContent));

                        return;
                    }
                    bundle.putInt("PushType", RSDefine.RSPushType.TutkPush.getValue());
                } else {

                    String noticContent = buttonView.getContext().getResources().getString(R.string.NOTIFICATIONS_PUSH_NOTSUPPORT);
                    RxBus.getInstance().post(new ActionEvent(RSDefine.ActionEventType.ShowToast, noticContent));

                    return;
                }

                // The service receives PushType, pushID, PrimaryKey and open, where open is 1 to
                // turn push on and 0 to turn it off.
                bundle.putString("pushID", deviceModel.getPushID());
                bundle.putLong("PrimaryKey", deviceModel.getPrimaryKey());

                bundle.putInt("open", isChecked ? 1 : 0);
                Intent pushIntent = new Intent(buttonView.getContext(), PushRegisterIntentService.class);
                pushIntent.putExtras(bundle);
                pushIntent.setAction(RSDefine.ActionEventType.ProcessDevicePush.getValue());
                buttonView.getContext().startService(pushIntent);
            }
        }
    }

}
