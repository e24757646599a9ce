/*
 * Runs one wireless pairing request for a channel: onPairClick sends remote test 422 with the
 * channel number and starts a 30-second countdown whose ticks and end are reported back. The
 * device's answer arrives in remoteTestCallback and is passed to a Handler, which takes its
 * ErrorCode to stopPair. stopPair cancels the countdown, shows a toast and posts an EventMessage
 * for the pairing screen. The device and channel must be set before the click.
 */
package com.dallatia.camviewplus.live.pair;

import android.os.Handler;
import android.os.Message;

import com.blankj.utilcode.util.ToastUtils;
import com.dallatia.camviewplus.R;
import com.dallatia.camviewplus.functions.RemoteTestHelper;
import com.dallatia.camviewplus.model.data.RSChannel;
import com.dallatia.camviewplus.model.data.RSDevice;
import com.dallatia.camviewplus.utils.TimerUtils;
import com.dallatia.sdkwrapper.callback.RemoteTestCallback;

import org.json.JSONException;
import org.json.JSONObject;

public class PairViewModel implements TimerUtils.CountDownListener, RemoteTestCallback {
    private RSDevice rsDevice;

    private RSChannel rsChannel;

    private final int timeoutSeconds = 30;

    /**
     * Built with the no-argument constructor, so it runs on the looper of the thread that created
     * this view model; a reply that is not JSON or lacks ErrorCode counts as failure -2.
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

    @Override
    public void remoteTestCallback(int type, String data) {
        // The reply goes through the handler rather than being handled here, so toasts and events
        // come from the handler's thread.
        Message msg = handler.obtainMessage();
        msg.what = type;
        msg.obj = data;
        handler.sendMessage(msg);
    }

    public void onPairClick(){
        try {
            pair();
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    private void pair() throws JSONException {
        // A missing channel or channel model ends the click silently; rsDevice and its connection
        // are used unchecked and must be set.
        if (rsChannel == null || rsChannel.getModel() == null) return;
        JSONObject jsonObject = new JSONObject();
        jsonObject.put("channel", rsChannel.getModel().getChannelNO());
        RemoteTestHelper.remoteTest(rsDevice.getmConnection().getDevice_id(), 422,jsonObject.toString(), this);
        startCountDown();
    }

    /**
     * Code 0 posts event 1, which closes the screen. Codes 2 and -2, -1, 3 and 4 each show their
     * own toast and post event 3 to hide the dialog. Any other code only cancels the countdown.
     */
    private void stopPair(int errorCode) {
        TimerUtils.cancel();

        if (errorCode == 0) {
            ToastUtils.showShort(R.string.LIVE_WIRELESS_PAIR_SUCCESS);
            sendEvent(1, null);
        } else if (errorCode == 2 || errorCode == -2) {
            ToastUtils.showShort(R.string.LIVE_WIRELESS_PAIR_FAILED);
            sendEvent(3, null);
        } else if (errorCode == -1) {
            ToastUtils.showShort("time out");
            sendEvent(3, null);
        } else if (errorCode == 3) {
            ToastUtils.showShort(R.string.LIVE_WIRELESS_PAIR_DEVICE_BUSY);
            sendEvent(3, null);
        } else if (errorCode == 4) {
            ToastUtils.showShort(R.string.LIVE_WIRELESS_PAIR_CANNOT_WITH_WIFI_MODE);
            sendEvent(3, null);
        }
    }

    public void setRsDevice(RSDevice rsDevice) {
        this.rsDevice = rsDevice;
    }

    public void setRsChannel(RSChannel rsChannel) {
        this.rsChannel = rsChannel;
    }

    private void startCountDown() {
        TimerUtils.countdownTimer(timeoutSeconds, this);
    }

    @Override
    public void doNext(long countDownNumber) {
        // Turns the remaining count into the dialog text, for example 12 into "12s".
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
        // A countdown that runs out is reported as failure code -2, which gives the failed toast
        // and hides the dialog.
        stopPair(-2);
    }

}
