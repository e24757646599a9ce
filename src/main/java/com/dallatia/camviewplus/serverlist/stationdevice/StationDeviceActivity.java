/*
 * First step of station device setup. On each start it requests fine location through
 * PermissionsDispatcher, and once that is granted it prepares file and log directories and runs
 * DataTransfer. The next button checks the device's P2P status on an I/O thread and, back on the
 * main thread, opens Wi-Fi setup when the check fails or the direct connection screen otherwise.
 * The device id from the launching intent is passed on to either screen.
 */
package com.dallatia.camviewplus.serverlist.stationdevice;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v7.app.ActionBar;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.dallatia.camviewplus.R;
import com.dallatia.camviewplus.customwidget.AlertDialog;
import com.dallatia.camviewplus.db.transfer.DataTransfer;
import com.dallatia.camviewplus.functions.DeviceConnection;
import com.dallatia.camviewplus.model.data.RSDefine;
import com.dallatia.camviewplus.utils.LanguageUtils;
import com.dallatia.camviewplus.utils.LogUtils;
import com.dallatia.camviewplus.utils.LogUtils2;
import com.dallatia.camviewplus.utils.statusbar.StatusBarUtils;
import com.dallatia.sdkwrapper.functions.JniHandler;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import org.json.JSONException;
import org.json.JSONObject;

import permissions.dispatcher.NeedsPermission;
import permissions.dispatcher.OnNeverAskAgain;
import permissions.dispatcher.OnPermissionDenied;
import permissions.dispatcher.RuntimePermissions;

/**
 * PermissionsDispatcher generates StationDevicePermissionsDispatcher from this annotation and the
 * three annotated methods below.
 */
@RuntimePermissions
public class StationDeviceActivity extends AppCompatActivity {
    private static final String TAG = "StationDeviceActivity";

    @BindView(R.id.tv_title) TextView titleBarTv;
    @BindView(R.id.iv_title_menu) ImageView titleMenuImg;
    @BindView(R.id.iv_title_next) ImageView titleNextImg;

    @BindView(R.id.cube_check) CheckBox cb;
    @BindView(R.id.cube_next) Button cubeBtn;

    private String deviceId;
    /**
     * Subscription from the most recent next-button check, disposed in onDestroy.
     */
    private Disposable checkDisposable;

    @SuppressLint("ResourceAsColor")
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_station_device);
        ButterKnife.bind(this);

        // Taken from the launching intent, used for the P2P check and passed on unchanged to the
        // next screen.
        deviceId = getIntent().getStringExtra("deviceId");

        setUpToolBar();

        StatusBarUtils.setDrawable(this,
                getResources().getDrawable(R.drawable.shape_statusbar_bg));
    }

    @OnClick({R.id.iv_title_menu, R.id.cube_next})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_title_menu:
                onBackPressed();
                break;
            case R.id.cube_next:
                // Only rs_fail leads to Wi-Fi setup. Any other result goes straight to
                // ConnectStationDeviceActivity with isP2POnline true. The check blocks up to its
                // time out, twice, so it runs off the main thread.
                checkDisposable = Observable.fromCallable(this::checkP2PStatus).subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread()).subscribe(ret -> {
                    LogUtils2.d(TAG, "=================checkP2PStatus ret " + ret);
                    Intent intent;
                    if(ret == RSDefine.RSErrorCode.rs_fail) {
                        intent = new Intent(StationDeviceActivity.this, SetStationWorkWifiActivity.class);
                        intent.putExtra("deviceId", deviceId);
                    }else {
                        intent = new Intent(StationDeviceActivity.this, ConnectStationDeviceActivity.class);
                        intent.putExtra("deviceUserName", "admin");
                        intent.putExtra("devicePassword", "admin");
                        intent.putExtra("deviceId", deviceId);
                        intent.putExtra("isP2POnline", true);
                    }
                    startActivity(intent);
                });
                break;
        }
    }

    /**
     * Blocking call that returns only rs_fail or rs_success. A status of -1 is the only value
     * treated as failure; for example, -1 then 0 gives rs_success.
     */
    public RSDefine.RSErrorCode checkP2PStatus() {
        JSONObject JSONParam = new JSONObject();
        try {
            // The keys are written with spaces, exactly as shown; the time out value is 5000.
            JSONParam.put("p2p id", deviceId);
            JSONParam.put("p2p type", DeviceConnection.getP2PType(deviceId));
            JSONParam.put("time out", 5000);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        RSDefine.RSErrorCode ret;
        int status = JniHandler.rs_check_p2p_status(JSONParam.toString(), null);

        // one retry when the first check fails
        if(status == -1) {
            status = JniHandler.rs_check_p2p_status(JSONParam.toString(), null);
        }
        if(status == -1) {
            ret = RSDefine.RSErrorCode.rs_fail;
        }else {
            ret = RSDefine.RSErrorCode.rs_success;
        }

        return ret;
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    protected void onDestroy() {
        // A check still running when the screen is left opens no next screen.
        if (checkDisposable != null) { checkDisposable.dispose(); }
        super.onDestroy();
    }

    @Override
    protected void onStart() {
        super.onStart();
        // Runs on every start, so the permission check, and on success showMainView, repeat each
        // time the screen comes back into view.
        StationDevicePermissionsDispatcher.showMainViewWithPermissionCheck(this);
    }

    private void setUpToolBar() {
        Toolbar mToolbar = findViewById(R.id.toolbar);
        setSupportActionBar(mToolbar);
        ActionBar mActionBar = getSupportActionBar();
        mActionBar.setDisplayShowTitleEnabled(false);
        mActionBar.setDisplayHomeAsUpEnabled(false);
        mActionBar.setHomeButtonEnabled(false);
        changeToolbar(getString(R.string.SERVERLIST_CARD_DEVICE_INITIALIZE_TITLE), R.drawable.ic_back, -1);
    }

    /**
     * Same rule as in the Wi-Fi screen: a resource id above zero shows the image, anything else
     * hides it.
     */
    private void changeToolbar(String title, int menu, int next) {
        titleBarTv.setText(title);
        if (menu > 0) {
            titleMenuImg.setImageDrawable(getResources().getDrawable(menu));
            titleMenuImg.setVisibility(View.VISIBLE);
        }else {
            titleMenuImg.setVisibility(View.GONE);
        }
        if (next > 0) {
            titleNextImg.setImageDrawable(getResources().getDrawable(next));
            titleNextImg.setVisibility(View.VISIBLE);
        }else {
            titleNextImg.setVisibility(View.GONE);
        }
    }

    /**
     * Called by the generated dispatcher only after fine location is granted. It readies the file
     * directory and log before DataTransfer runs.
     */
    @NeedsPermission(value = {"android.permission.ACCESS_FINE_LOCATION"})
    void showMainView() {
        LogUtils.i(TAG,"showMainView");
        LanguageUtils.initFileDir();
        LanguageUtils.initRSLogEx();
        DataTransfer.transferData(this);
    }

    /**
     * Non-cancelable dialog whose only button asks for the permission again.
     */
    @OnPermissionDenied(value = {"android.permission.ACCESS_FINE_LOCATION"})
    void showDenyDialog() {
        new AlertDialog(this).builder().setTitle(R.string.AUTHORITY_NOTICE_TITLE).setMsg(R.string.LIVE_PTZ_NO_PERMISSION)
                .setPositiveButton(R.string.PERMISSION_NEXT_STEP, new View.OnClickListener() {

                    @Override
                    public void onClick(View v) {
                        StationDevicePermissionsDispatcher.showMainViewWithPermissionCheck(StationDeviceActivity.this);
                    }
                }).setCancelable(false).show();
    }

    /**
     * The system will no longer prompt, so the user is sent to the app settings page. This screen
     * finishes whichever button is pressed.
     */
    @OnNeverAskAgain(value = {"android.permission.ACCESS_FINE_LOCATION"})
    void showNeverAskDialog() {
        new AlertDialog(this).builder().setTitle(R.string.AUTHORITY_NOTICE_TITLE).setMsg(R.string.LIVE_PTZ_NO_PERMISSION)
                .setPositiveButton(R.string.AUTHORITY_NOTICE_CONFIRM, new View.OnClickListener() {

                    @Override
                    public void onClick(View v) {
                        LanguageUtils.gotoAppSettingPage(StationDeviceActivity.this);
                        StationDeviceActivity.this.finish();
                    }
                }).setNegativeButton(R.string.FILE_ALERTOR_CANCEL, new View.OnClickListener() {

                    @Override
                    public void onClick(View v) {
                        StationDeviceActivity.this.finish();
                    }
                }).setCancelable(false).show();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Hands the result to the generated dispatcher, which calls one of the three annotated
        // methods above.
        StationDevicePermissionsDispatcher.onRequestPermissionsResult(this, requestCode, grantResults);
    }

    @Override
    public void onPointerCaptureChanged(boolean hasCapture) {}
}
