/*
 * Drives the base-station pairing screen for one channel in one of two modes, chosen by
 * stationDevicePair. When it is false, a click shows a confirm-only dialog; confirming sends
 * remote test 422 with the channel number and starts a 30-second countdown. The reply then reaches
 * stopPair through a Handler and ends in an EventMessage for the screen. When it is true, a click
 * shows a confirm-or-cancel dialog; confirming sends a setChannelUnpair JSON request through
 * RSRemoteSetting and raises unpairing. That reply arrives in async_set_json_callback, where
 * parseResult toasts the outcome, closes the screen on success and lowers unpairing. Device,
 * channel and mode must be set before a click.
 */
package com.dallatia.camviewplus.live.pair;

import android.content.Context;
import android.databinding.ObservableBoolean;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;

import com.blankj.utilcode.util.ToastUtils;
import com.dallatia.camviewplus.R;
import com.dallatia.camviewplus.customwidget.dialog.CustomDialog;
import com.dallatia.camviewplus.customwidget.dialog.CustomDialogAction;
import com.dallatia.camviewplus.functions.RSRemoteSetting;
import com.dallatia.camviewplus.functions.RemoteTestHelper;
import com.dallatia.camviewplus.model.data.RSChannel;
import com.dallatia.camviewplus.model.data.RSDevice;
import com.dallatia.camviewplus.utils.TimerUtils;
import com.dallatia.sdkwrapper.callback.AsyncJsonCallback;
import com.dallatia.sdkwrapper.callback.RemoteTestCallback;

import org.json.JSONException;
import org.json.JSONObject;

public class StationPairViewModel implements TimerUtils.CountDownListener, AsyncJsonCallback, RemoteTestCallback {
    /**
     * The activity that built this object, used as the base for both confirmation dialogs.
     */
    private Context context;
    private RSDevice rsDevice;

    private RSChannel rsChannel;

    private final int timeoutSeconds = 30;

    /**
     * Observable so bound views can follow the mode; it is set from the intent flag.
     */
    public final ObservableBoolean stationDevicePair = new ObservableBoolean(false);
    /**
     * True from the unpair confirm until a setChannelUnpair reply is parsed.
     */
    public final ObservableBoolean unpairing = new ObservableBoolean(false);

    /**
     * Created with no looper argument, so replies run on the thread that built this object;
     * malformed JSON or a missing ErrorCode becomes failure -2.
     */
    Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            int type = msg.what;
            String data = (String) msg.obj;

            // 422 is the remote-test pairing operation
            if (type == 422) {
                try {
                    JSONObject jsonObject = new JSONObject(data);
                    int errorCode = jsonObject.getInt("ErrorCode");
                    stopPair(errorCode);
                } catch (JSONException e) {
                    e.printStackTrace();
                    stopPair(-2);
                }
            }
        }
    };

    public StationPairViewModel(Context context) {
        this.context = context;
    }

    @Override
    public void remoteTestCallback(int type, String data) {
        // Forwards the remote-test reply to the handler instead of acting on the callback's
        // thread.
        Message msg = handler.obtainMessage();
        msg.what = type;
        msg.obj = data;
        handler.sendMessage(msg);
    }

    public void onPairClick(){
        // An already paired channel is only offered unpairing.
        if(stationDevicePair.get()){
            showUnPairDialog();
        }else {
            showPairDialog();
        }
    }


    private void pair() throws JSONException {
        if (rsChannel == null || rsChannel.getModel() == null) return;
        JSONObject jsonObject = new JSONObject();
        jsonObject.put("channel", rsChannel.getModel().getChannelNO());
        // As in PairViewModel, the countdown shows the wait dialog and its end counts as failure.
        RemoteTestHelper.remoteTest(rsDevice.getmConnection().getDevice_id(), 422,jsonObject.toString(), this);
        startCountDown();
    }

    private void unPair() throws JSONException {
        // Without a channel model no request is sent.
        if (rsChannel == null || rsChannel.getModel() == null) return;

        JSONObject jsonObject = new JSONObject();
        JSONObject data = new JSONObject();
        data.put("channel", rsChannel.getModel().getChannelNO());
        // The request looks like {"msgType":"setChannelUnpair","data":{"channel":N}}, and
        // parseResult picks out replies by this same msgType.
        jsonObject.put("msgType", "setChannelUnpair");
        jsonObject.put("data", data);
        RSRemoteSetting.asyncSetJson(rsDevice, jsonObject.toString(), this);
    }

    private void showUnPairDialog(){
        CustomDialog.MessageDialogBuilder builder = new CustomDialog.MessageDialogBuilder(context);
        builder.setTitle(R.string.AUTHORITY_NOTICE_TITLE)
                .setMessage(R.string.BASESTATION_UNPAIR_INSTRUCTIONS)
                .setCancelable(false)
                .addAction(0, R.string.IDS_CONFIRM, 0, new CustomDialogAction.ActionListener() {
                    @Override
                    public void onClick(CustomDialog dialog, int index) {
                        // The request goes out before the dialog closes; a JSON error is only
                        // printed.
                        try {
                            unPair();
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                        dialog.dismiss();
                        // Raised once the request has been sent; parseResult lowers it when the
                        // reply comes back.
                        unpairing.set(true);
                    }
                }).setLeftAction(R.string.IDS_CANCEL, 2, new CustomDialogAction.ActionListener() {
            @Override
            public void onClick(CustomDialog dialog, int index) {
                dialog.dismiss();
            }
        });
        builder.show();
    }

    private void showPairDialog(){
        // This dialog offers only the confirm action.
        CustomDialog.MessageDialogBuilder builder = new CustomDialog.MessageDialogBuilder(context,1);
        builder.setTitle(R.string.NOTIFICATIONS_ALERTOR_NOTICE)
                .setMessage(R.string.BASESTATION_PAIR_MSG)
                .setCancelable(false)
                .addAction(0, R.string.IDS_CONFIRM, 0, new CustomDialogAction.ActionListener() {
                    @Override
                    public void onClick(CustomDialog dialog, int index) {
                        try {
                            pair();
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                        dialog.dismiss();
                    }
                });

        builder.show();
    }

    private void stopPair(int errorCode) {
        // The countdown is stopped first, so no later tick reopens the wait dialog after the
        // result.
        TimerUtils.cancel();

        // Code 0 posts event 1, so the screen closes. Codes 2, -2, -1, 3 and 4 post event 3 to
        // hide the dialog, each with a matching toast. Other codes post nothing.
        if (errorCode == 0) {
            ToastUtils.showShort(R.string.LIVE_WIRELESS_PAIR_SUCCESS);
            sendEvent(1, null);
        } else if (errorCode == 2 || errorCode == -2) {
            ToastUtils.showShort(R.string.LIVE_WIRELESS_PAIR_FAILED);
            sendEvent(3, null);
        } else if (errorCode == -1) {
            ToastUtils.showShort("time out");
            sendEvent(3, null);
        } else if (errorCode == 3 || errorCode == 4) {
            ToastUtils.showShort(errorCode == 3 ? R.string.LIVE_WIRELESS_PAIR_DEVICE_BUSY : R.string.LIVE_WIRELESS_PAIR_CANNOT_WITH_WIFI_MODE);
            sendEvent(3, null);
        }
    }

    public RSDevice getRsDevice() {
        return rsDevice;
    }

    public void setRsDevice(RSDevice rsDevice) {
        this.rsDevice = rsDevice;
    }

    public RSChannel getRsChannel() {
        return rsChannel;
    }

    public void setRsChannel(RSChannel rsChannel) {
        this.rsChannel = rsChannel;
    }

    public boolean isStationDevicePair() {
        return stationDevicePair.get();
    }

    public void setStationDevicePair(boolean stationDevicePair) {
        // Writing the observable updates bound views and switches what onPairClick offers.
        this.stationDevicePair.set(stationDevicePair);
    }

    private void startCountDown() {
        TimerUtils.countdownTimer(timeoutSeconds, this);
    }

    @Override
    public void doNext(long countDownNumber) {
        // Dialog text for each tick, for example 5 becomes "5s".
        sendEvent(2, countDownNumber + "s");
    }

    private void sendEvent(int eventType, Object data) {
        EventMessage message;
        if (data != null) {
            message = new EventMessage(eventType, this, data);
        } else {
            message = new EventMessage(eventType, this);
        }
        org.greenrobot.eventbus.EventBus.getDefault().post(message);
    }

    @Override
    public void onComplete() {
        // A countdown that reaches its end is treated as failure -2.
        stopPair(-2);
    }

    @Override
    public void async_set_json_callback(String jsondata) {
        parseResult(jsondata);
    }

    private void parseResult(String jsondata){
        // Empty replies, replies without msgType and replies of other types are ignored and leave
        // unpairing as it is.
        try {
            if(!TextUtils.isEmpty(jsondata)){
                JSONObject jsonObject = new JSONObject(jsondata);
                String msgType = jsonObject.optString("msgType");
                if(!"".equals(msgType)){
                    JSONObject data = jsonObject.optJSONObject("data");
                    if("setChannelUnpair".equals(msgType)){
                        // Only the exact result "success" counts, and optString gives an empty
                        // string for a missing result, which counts as failure.
                        if("success".equals(data.optString("result"))){
                            ToastUtils.showLong(R.string.BASESTATION_UNPAIR_SUCCESS);
                            // The screen is closed by its class, because this view model holds the
                            // activity only as a plain Context.
                            com.blankj.utilcode.util.ActivityUtils.finishActivity(PairStationDeviceActivity.class);
                        }else {
                            ToastUtils.showLong(R.string.BASESTATION_UNPAIR_FAILED);
                        }
                        // Lowered for both outcomes once a setChannelUnpair reply is parsed.
                        unpairing.set(false);
                    }
                }
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }
}
