/*
 * Reads and writes one channel's face-detection settings on the recorder with a JSON message.
 * startHumanFaceParam sends a get request for the pane's channel on an io thread and, back on the
 * main thread, fills enable and sensitivity and sets loaded. stopHumanFaceParam compares those
 * observables with the loaded values and sends a set request only when they differ. mSessionClose
 * is false from a start until a stop finishes, and the loading interface is shown around each
 * request.
 */
package com.dallatia.camviewplus.customwidget.faceintelligence.faceintelligenceview;

import android.databinding.BaseObservable;
import android.databinding.ObservableBoolean;
import android.databinding.ObservableInt;

import com.blankj.utilcode.util.ToastUtils;
import com.dallatia.camviewplus.R;
import com.dallatia.camviewplus.customwidget.faceintelligence.faceintelligenceview.gsonbean.BaseBean;
import com.dallatia.camviewplus.functions.RSRemoteSetting;
import com.dallatia.camviewplus.live.LiveVideoViewViewModelEvent;
import com.dallatia.camviewplus.live.VideoViewModel;
import com.dallatia.camviewplus.model.data.RSChannel;
import com.dallatia.camviewplus.model.data.RSDefine;
import com.google.gson.Gson;
import com.google.gson.annotations.SerializedName;
import com.google.gson.reflect.TypeToken;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONException;
import org.json.JSONObject;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

/**
 * The face-detection panel's model. Opening reads the channel's face parameters from the device;
 * closing sends them back if they were changed, and only then counts the session as closed (the
 * panel is then closed).
 */
public class FaceIntelligenceViewModel extends BaseObservable {
    /**
     * Message id passed to both the get and the set call.
     */
    private static final int MSG_REMOTE_SETTING = 429;

    /** The face parameters of one channel, as the device names them. */
    public static class HumanFaceParam {
        @SerializedName("chn")
        public int chn;
        @SerializedName("Enable")
        public int enable;
        @SerializedName("Sensitivity")
        public int sensitivity;
    }

    private VideoViewModel mVideoViewModel;
    private LoadInterface mLoadInterface;
    private HumanFaceParam mParam;
    /**
     * Starts true, so a stop before any start does nothing.
     */
    private boolean mSessionClose = true;
    public final ObservableBoolean enable = new ObservableBoolean(false);
    public final ObservableInt sensitivity = new ObservableInt(1);
    public final ObservableBoolean loaded = new ObservableBoolean(false);

    void attachLoadInterface(LoadInterface loadInterface) {
        mLoadInterface = loadInterface;
    }

    void attachToLiveVideoView(VideoViewModel videoViewModel) {
        mVideoViewModel = videoViewModel;
    }

    public boolean isSessionClose() {
        return mSessionClose;
    }

    public void startHumanFaceParam() {
        final RSChannel channel = mVideoViewModel == null ? null : mVideoViewModel.getRsChannel();
        // With no attached video model or channel, nothing is requested and the session stays
        // closed.
        if (channel == null) {
            return;
        }
        mSessionClose = false;
        // Clears the previous read, so a failed load leaves stop with nothing to compare and
        // nothing to send.
        mParam = null;
        loaded.set(false);
        showLoading(true);
        Observable.fromCallable(() -> {
            JSONObject request = new JSONObject();
            request.put("msgType", "getHumanFaceParam");
            request.put("data", new JSONObject().put("chn", channel.getModel().getChannelNO()));
            return RSRemoteSetting.getParameter(channel.getmDevice(), MSG_REMOTE_SETTING, 2000, request);
        }).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(reply -> {
                    showLoading(false);
                    // A reply of "" or "err" is a failed read: a toast shows, loaded stays false
                    // and the controls stay disabled.
                    if (reply.equals("") || reply.equals("err")) {
                        ToastUtils.showShort(R.string.PANEL_FACE_LOAD_FAILED);
                        return;
                    }
                    BaseBean<HumanFaceParam> bean = new Gson().fromJson(reply, new TypeToken<BaseBean<HumanFaceParam>>() {
                    }.getType());
                    mParam = bean.getData();
                    // Only 1 means on; any other device value shows the switch off.
                    enable.set(mParam.enable == 1);
                    sensitivity.set(mParam.sensitivity);
                    loaded.set(true);
                }, error -> showLoading(false));
    }

    public void stopHumanFaceParam() {
        if (mSessionClose) {
            return;
        }
        // && binds tighter than ||. The session closes without a request when nothing was loaded
        // or both values equal the loaded ones, e.g. loaded enable 1 and sensitivity 5 with the
        // switch on and the bar at 5. That path shows no toast and posts no event.
        if (mParam == null || (mParam.enable == 1) == enable.get() && mParam.sensitivity == sensitivity.get()) {
            mSessionClose = true;
            return;
        }
        final RSChannel channel = mVideoViewModel.getRsChannel();
        final HumanFaceParam param = mParam;
        // The loaded object itself is updated and sent as the data of the set message.
        param.enable = enable.get() ? 1 : 0;
        param.sensitivity = sensitivity.get();
        showLoading(true);
        Observable.fromCallable(() -> {
            BaseBean<HumanFaceParam> bean = new BaseBean<>();
            bean.setMsgType("setHumanFaceParam");
            bean.setData(param);
            return RSRemoteSetting.setParameter(channel.getmDevice(), MSG_REMOTE_SETTING, 2000, new Gson().toJson(bean));
        }).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(ret -> closeSession(ret == RSDefine.RSErrorCode.rs_success), error -> closeSession(false));
    }

    private void closeSession(boolean saved) {
        showLoading(false);
        ToastUtils.showShort(saved ? R.string.LIVE_SAVE_SUCCESS : R.string.LIVE_SAVE_FAILED);
        mSessionClose = true;
        // Posted in both outcomes, after mSessionClose is true.
        EventBus.getDefault().post(new LiveVideoViewViewModelEvent(10));
    }

    private void showLoading(boolean show) {
        if (mLoadInterface == null) {
            return;
        }
        if (show) {
            mLoadInterface.showLoading();
        } else {
            mLoadInterface.dismissLoading();
        }
    }
}
