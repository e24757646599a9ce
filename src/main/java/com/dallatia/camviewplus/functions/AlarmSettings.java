/*
 * Builds JSON requests for alarm settings and sends them through RSRemoteSetting. Each exchange is
 * wrapped in an RxJava Observable, so the blocking call runs only when, and on the thread where,
 * the caller subscribes. setIoAlarm writes one channel's I/O alarm state in a single call and
 * emits whether the device answered rs_success. setAlarmSwitch reads the full alarm schedule,
 * changes one flag and sends the whole object back, so every other schedule field keeps the value
 * the device reported.
 */
package com.dallatia.camviewplus.functions;

import com.dallatia.camviewplus.model.data.RSChannel;
import com.dallatia.camviewplus.model.data.RSDefine;
import com.dallatia.camviewplus.model.data.RSDevice;
import com.dallatia.camviewplus.utils.LogUtils2;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;

import org.json.JSONException;
import org.json.JSONObject;

public class AlarmSettings {

    /**
     * Emits true only when setParameter returns rs_success. ret starts as rs_fail, so a JSON
     * failure before the call yields false.
     */
    public static Observable<Boolean> setIoAlarm(final RSChannel channel, final boolean enable) {
        return Observable.create(new ObservableOnSubscribe<Boolean>() {
            @Override
            public void subscribe(@io.reactivex.annotations.NonNull ObservableEmitter<Boolean> emitter) throws Exception {
                JSONObject jsonObject = new JSONObject();
                JSONObject jsonData = new JSONObject();
                RSDefine.RSErrorCode ret = RSDefine.RSErrorCode.rs_fail;
                try{
                    jsonObject.put("msgType", "SetIoAlarmStateChg");
                    jsonData.put("chn", channel.getModel().getChannelNO());
                    // Enabling sends 0 and disabling sends 2.
                    jsonData.put("IoAlarmState", enable ? 0 : 2);
                    jsonObject.put("data", jsonData);

                    LogUtils2.e("TAG", "setIOAlarm param: " + jsonObject.toString());
                    ret = RSRemoteSetting.setParameter(channel.getmDevice(), 429, 2000, jsonObject.toString());

                    LogUtils2.e("TAG", "setIOAlarm param ret: " + ret);
                }catch (JSONException e){
                    e.printStackTrace();
                    emitter.onError(e);
                }
                emitter.onNext(RSDefine.RSErrorCode.rs_success.equals(ret));
            }
        });
    }

    public static Observable<Integer> setAlarmSwitch(final RSDevice device, final boolean isAlarm) {
        return Observable.create(new ObservableOnSubscribe<Integer>() {
            @Override
            public void subscribe(ObservableEmitter<Integer> emitter) throws Exception {
                JSONObject getJson = new JSONObject();
                getJson.put("data", new JSONObject());
                getJson.put("msgType", "getAlarmScheduleInfo");
                // The reply is a JSON string; an empty string or "err" is treated below as a
                // failed read.
                String alarmSchedule = RSRemoteSetting.getParameter(device, 429, 900, getJson);
                if (alarmSchedule.equals("") || alarmSchedule.equals("err")) {
                    emitter.onError(new Throwable("Failed to get parameters!"));
                } else {
                    JSONObject jsonObject = new JSONObject(alarmSchedule);
                    // Reusing the fetched object and switching only msgType to the set form sends
                    // the schedule back unchanged apart from AKeyAlarm.
                    jsonObject.put("msgType", "setAlarmScheduleInfo");
                    JSONObject jsonObjData = jsonObject.getJSONObject("data");
                    jsonObjData.put("AKeyAlarm", isAlarm ? 1 : 0);
                    RSDefine.RSErrorCode ret = RSRemoteSetting.setParameter(device, 429, 2000, jsonObject.toString());
                    // Any non-zero error code goes to onError. Success ends the stream with
                    // onComplete and no onNext value, so subscribers must watch for completion
                    // rather than items.
                    if (ret.getValue() != 0) {
                        emitter.onError(new Throwable("Failed to set parameters!"));
                    } else {
                        emitter.onComplete();
                    }
                }
            }
        });
    }

}
