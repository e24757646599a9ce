/*
 * Runs one station set-up attempt when the screen opens. It reads the station id, the account, the
 * online flag and the home Wi-Fi from the launching intent. On an io thread, handOverAndLogin may
 * send the Wi-Fi to the station, then logs in and, if that works, adds the device. onConnected
 * then runs on the main thread to show the outcome and set what the done button does. The progress
 * dialog and the subscription live between connect and onConnected, and onDestroy tears down
 * whichever is still active.
 */
package com.dallatia.camviewplus.serverlist.stationdevice;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.dallatia.camviewplus.MainActivity;
import com.dallatia.camviewplus.R;
import com.dallatia.camviewplus.customwidget.ProgressDialog;
import com.dallatia.camviewplus.model.DeviceModel;
import com.dallatia.camviewplus.model.data.DeviceRepostiory;
import com.dallatia.camviewplus.model.data.RSDefine;
import com.dallatia.camviewplus.model.data.RSDevice;
import com.dallatia.camviewplus.utils.LogUtils2;
import com.dallatia.sdkwrapper.functions.JniHandler;

import org.json.JSONException;
import org.json.JSONObject;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

/**
 * Last step of station set-up: hands the home Wi-Fi to a station that was not online, logs in to
 * it with the given account and, on success, stores it as a device.
 */
public class ConnectStationDeviceActivity extends AppCompatActivity {
    private static final String TAG = "ConnectStationDeviceActivity";

    /**
     * Set once in onCreate from the intent extras and never changed afterwards, so the background
     * callable reads them without locking.
     */
    private String deviceId;
    private String userName;
    private String password;
    private boolean isP2POnline;
    private String workWifiName;
    private String workWifiPassword;

    private TextView statusText;
    private Button doneButton;
    private ProgressDialog mProgressDialog;
    /**
     * Disposed in onDestroy, so a result that arrives after the activity is gone is not delivered
     * to onConnected.
     */
    private Disposable disposable;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_connect_station_device);
        Intent intent = getIntent();
        deviceId = intent.getStringExtra("deviceId");
        userName = intent.getStringExtra("deviceUserName");
        password = intent.getStringExtra("devicePassword");
        // A missing extra reads as false, which means the Wi-Fi hand-over is attempted before the
        // login.
        isP2POnline = intent.getBooleanExtra("isP2POnline", false);
        workWifiName = intent.getStringExtra("workWifiName");
        workWifiPassword = intent.getStringExtra("workWifiPassword");

        setSupportActionBar(findViewById(R.id.toolbar));
        getSupportActionBar().setDisplayShowTitleEnabled(false);
        ((TextView) findViewById(R.id.tv_title)).setText(R.string.STATION_CONNECT_TITLE);
        ImageView back = findViewById(R.id.iv_title_menu);
        back.setImageResource(R.drawable.ic_back);
        back.setVisibility(View.VISIBLE);
        back.setOnClickListener(v -> onBackPressed());

        statusText = findViewById(R.id.station_connect_status);
        doneButton = findViewById(R.id.station_connect_done);
        connect();
    }

    private void connect() {
        statusText.setText(getString(R.string.STATION_CONNECTING, deviceId));
        mProgressDialog = new ProgressDialog(this);
        // Not cancelable, so the user cannot dismiss it while the blocking work runs; only
        // onConnected or onDestroy closes it.
        mProgressDialog.setCancelable(false);
        mProgressDialog.show();
        // The callable runs on an io thread, and its error code is handed to onConnected on the
        // main thread.
        disposable = Observable.fromCallable(this::handOverAndLogin)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(this::onConnected);
    }

    /** Runs off the main thread: the hand-over and the login block. */
    private RSDefine.RSErrorCode handOverAndLogin() throws JSONException {
        // A station that is already online skips the Wi-Fi step and goes straight to the login.
        if (!isP2POnline) {
            JSONObject wifi = new JSONObject();
            wifi.put("p2p id", deviceId);
            wifi.put("ssid", workWifiName);
            wifi.put("password", workWifiPassword);
            // The int from the native call is turned into an error code; any value other than
            // success returns here, so no login is tried and no device is stored.
            RSDefine.RSErrorCode ret = RSDefine.RSErrorCode.valueOf(JniHandler.rs_set_station_wifi(wifi.toString()));
            LogUtils2.i(TAG, "[%s] Wi-Fi hand-over: %s", deviceId, ret);
            if (ret != RSDefine.RSErrorCode.rs_success) {
                return ret;
            }
        }
        RSDevice device = new RSDevice(new DeviceModel(null, deviceId, deviceId, 0, userName, password, 0, 0, null));
        RSDefine.RSErrorCode ret = device.getmConnection().startLogin(device);
        LogUtils2.i(TAG, "[%s] login: %s", deviceId, ret);
        if (ret != RSDefine.RSErrorCode.rs_success) {
            // The connection that startLogin opened is closed before the error is returned, and
            // the device is not added to the repository.
            device.getmConnection().startLogout();
            return ret;
        }
        // Reached only when both steps succeed; the device is put into the shared repository
        // before its login response is read.
        DeviceRepostiory.INSTANCE.addDevice(device);
        // The connection is open: this reads the login response and stores the station's channels.
        device.login();
        return ret;
    }

    /**
     * Runs on the main thread with the code from handOverAndLogin; the done button is shown
     * whether the attempt succeeded or failed.
     */
    private void onConnected(RSDefine.RSErrorCode ret) {
        mProgressDialog.dismiss();
        doneButton.setVisibility(View.VISIBLE);
        if (ret == RSDefine.RSErrorCode.rs_success) {
            statusText.setText(getString(R.string.STATION_CONNECT_SUCCESS, deviceId));
            doneButton.setOnClickListener(v -> {
                Intent intent = new Intent(this, MainActivity.class);
                // CLEAR_TOP with SINGLE_TOP goes back to the MainActivity already in the task and
                // closes the set-up screens above it.
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
                startActivity(intent);
                finish();
            });
        } else {
            statusText.setText(getString(R.string.STATION_CONNECT_FAILED, errorText(ret)));
            // On failure, done only closes this screen and returns to the previous step.
            doneButton.setOnClickListener(v -> finish());
        }
    }

    /**
     * Three codes have their own messages; any other code, for example rs_fail, gets the generic
     * text filled with its numeric value from getValue.
     */
    private String errorText(RSDefine.RSErrorCode ret) {
        switch (ret) {
            case rs_user_pwd_error:
                return getString(R.string.STATION_ERROR_USER_PWD);
            case rs_network_error:
                return getString(R.string.STATION_ERROR_NETWORK);
            case rs_timeout:
                return getString(R.string.STATION_ERROR_TIMEOUT);
            default:
                return getString(R.string.STATION_ERROR_CODE, ret.getValue());
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (disposable != null) {
            disposable.dispose();
        }
        // Dismissed here if the activity is destroyed while the work is still running, so the
        // dialog window is not left attached to a dead activity.
        if (mProgressDialog != null && mProgressDialog.isShowing()) {
            mProgressDialog.dismiss();
        }
    }
}
