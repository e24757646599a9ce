/*
 * Looks up the device named by the intent and closes at once when none matches. The switch starts
 * from the device's manualAlarmObservable. Each user toggle sends a SetManualAlarm message through
 * RSRemoteSetting.setParameter on an I/O thread, and the answer is handled on the main thread. The
 * mUpdating flag marks switch changes made by code, so reverting the switch does not send another
 * request.
 */
package com.dallatia.camviewplus.live;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.SwitchCompat;
import android.widget.TextView;

import com.blankj.utilcode.util.ToastUtils;
import com.dallatia.camviewplus.R;
import com.dallatia.camviewplus.functions.RSRemoteSetting;
import com.dallatia.camviewplus.model.data.DeviceRepostiory;
import com.dallatia.camviewplus.model.data.RSDefine;
import com.dallatia.camviewplus.model.data.RSDevice;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * The manual alarm of one device (extra "DEVICE_KEY", its primary key): a switch that turns the
 * device's alarm output on or off. The switch goes back when the device refuses.
 */
public class ManualAlarmSettingActivity extends AppCompatActivity {
    private RSDevice mDevice;
    private SwitchCompat mSwitch;
    private boolean mUpdating;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_manual_alarm);
        // A missing extra gives -1, which is looked up like any other key. When nothing matches,
        // the activity finishes before any view is touched.
        mDevice = DeviceRepostiory.INSTANCE.getDeviceByPrimaryKey(getIntent().getLongExtra("DEVICE_KEY", -1));
        if (mDevice == null) {
            finish();
            return;
        }
        ((TextView) findViewById(R.id.tv_manual_alarm_title)).setText(mDevice.deviceNameObservable.get());
        mSwitch = findViewById(R.id.sw_manual_alarm);
        mSwitch.setChecked(mDevice.manualAlarmObservable.get());
        mSwitch.setOnCheckedChangeListener((buttonView, isChecked) -> {
            if (!mUpdating) {
                setManualAlarm(isChecked);
            }
        });
    }

    private void setManualAlarm(boolean on) {
        Observable.fromCallable(() -> {
            JSONObject json = new JSONObject();
            JSONObject data = new JSONObject();
            try {
                json.put("msgType", "SetManualAlarm");
                // 1 turns the alarm output on and 0 turns it off.
                data.put("ManualAlarm", on ? 1 : 0);
                json.put("data", data);
            } catch (JSONException e) {
                return RSDefine.RSErrorCode.rs_fail;
            }
            return RSRemoteSetting.setParameter(mDevice, 429, 2000, json.toString());
        }).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(ret -> {
                    if (ret == RSDefine.RSErrorCode.rs_success) {
                        // The device's observable changes only on success, so it keeps the last
                        // state the device confirmed.
                        mDevice.manualAlarmObservable.set(on);
                        ToastUtils.showShort(on ? R.string.LIVE_MANUAL_ALARM_ON : R.string.LIVE_MANUAL_ALARM_OFF);
                    } else {
                        ToastUtils.showShort(R.string.IDS_SAVE_FAILED);
                        // setChecked runs the change listener synchronously, so the flag must be
                        // set around it. Without it, the revert would send the opposite request.
                        mUpdating = true;
                        mSwitch.setChecked(!on);
                        mUpdating = false;
                    }
                });
    }
}
