/*
 * Collects the home Wi-Fi name and password for a station device, then moves the phone onto the
 * station's own access point, named "CARD_" plus the device id, and hands off to the next setup
 * screen. onResume refreshes the Wi-Fi enabled and connected flags, prompts for location services
 * on Android P and later when they are off, and calls initData. initData fills the network label
 * from the current SSID and the password field from the preference stored under that SSID. The
 * next button runs connectAPWifi only while Wi-Fi is on. A one-second timer then saves the typed
 * password and opens ConnectStationDeviceActivity if the join worked, or a dialog leading to
 * StationDeviceWifiActivity if it did not.
 */
package com.dallatia.camviewplus.serverlist.stationdevice;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Paint;
import android.location.LocationManager;
import android.net.wifi.WifiManager;
import android.os.Build;
import android.os.Bundle;
import android.provider.Settings;
import android.support.v7.app.ActionBar;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.dallatia.camviewplus.R;
import com.dallatia.camviewplus.customwidget.ProgressDialog;
import com.dallatia.camviewplus.customwidget.dialog.CustomDialog;
import com.dallatia.camviewplus.customwidget.dialog.CustomDialogAction;
import com.dallatia.camviewplus.utils.TimerUtils;
import com.dallatia.camviewplus.utils.WifiUtils;
import com.dallatia.camviewplus.utils.statusbar.StatusBarUtils;

import io.reactivex.disposables.Disposable;

/**
 * 通过wifi的ssid密码的连接方式连接wifi
 */
public class SetStationWorkWifiActivity extends AppCompatActivity {

    private static final String TAG = "SetStationWorkWifiActivity";

    /**
     * Toolbar views filled by changeToolbar; the left image acts as the back button in onClick.
     */
    @BindView(R.id.tv_title) TextView titleBarTv;
    @BindView(R.id.iv_title_menu) ImageView titleMenuImg;
    @BindView(R.id.iv_title_next) ImageView titleNextImg;

    /**
     * swapWifi is an underlined link to the system Wi-Fi list. The network name is a plain
     * TextView and is not edited here; only the password field is.
     */
    @BindView(R.id.swap_wifi) TextView swapWifi;
    @BindView(R.id.wifi_name_edit) TextView wifiNameText;
    @BindView(R.id.wifi_pwd_edit) EditText wifiPwdText;
    @BindView(R.id.sww_next_button) Button nextButton;

    /**
     * Both handles open the private "data" file, where each key is an SSID and each value is the
     * password last typed for it.
     */
    SharedPreferences.Editor editor;
    SharedPreferences sharedPreferences;

    private String deviceId;

    /**
     * workWifiName is fixed by initData. workWifiPassword only holds the stored value; the extras
     * passed on use the password field's current text instead.
     */
    private String workWifiName;
    private String workWifiPassword;
    /**
     * Refreshed on every resume and read by checkWifiEnable; the next button re-reads isOpenWifi
     * before it is used.
     */
    private boolean isOpenWifi = false;
    private boolean isConnectedWifiSuccess = false;

    /**
     * The pending check started by connectAPWifi, cleared through dispose().
     */
    private Disposable disposable;

    private WifiManager mWifiManager;
    private ProgressDialog mProgressDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_set_work_wifi);
        ButterKnife.bind(SetStationWorkWifiActivity.this);
        setUpToolBar();

        StatusBarUtils.setDrawable(this,
                getResources().getDrawable(R.drawable.shape_statusbar_bg));
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Re-read on each resume, because the user may come back from the Wi-Fi or location
        // settings opened by this screen.
        mWifiManager = (WifiManager) getApplicationContext().getSystemService(Context.WIFI_SERVICE);
        isOpenWifi = mWifiManager.isWifiEnabled();
        isConnectedWifiSuccess = WifiUtils.isConnectedWifi(SetStationWorkWifiActivity.this);

        if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.P){
            // Runs only on API 28 and later, and shows its dialog only when both location
            // providers are off.
            isOpenGPSSetting();
        }

        // Runs after the flags above are set, because checkWifiEnable inside initData reads them.
        initData();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cancels the pending one-second check, so its callback does not open dialogs or screens
        // once this activity is gone. A pause (the system's connect prompt) lets it run.
        dispose();
    }

    private void initData() {
        // Only shows a dialog; the fields below are filled whether or not Wi-Fi is ready.
        checkWifiEnable();
        editor = getSharedPreferences("data", MODE_PRIVATE).edit();
        sharedPreferences = getSharedPreferences("data", Context.MODE_PRIVATE);
        // setFlags replaces the paint's flags with underline alone, rather than adding underline
        // to them.
        swapWifi.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG);
        String ssid = WifiUtils.getConnectedSSid(SetStationWorkWifiActivity.this);
        // Back from joining the station's own access point, the label keeps the home network.
        if (!ssid.equals("CARD_" + getIntent().getStringExtra("deviceId"))) {
            wifiNameText.setText(ssid);
        }

        deviceId = getIntent().getStringExtra("deviceId");

        // The SSID key is read back from the label, so it is whatever getConnectedSSid last
        // returned other than the station's access point, including an empty value when nothing
        // is connected.
        workWifiName = wifiNameText.getText().toString();
        // Looks up the password saved for this SSID; an SSID with no saved entry gives "".
        workWifiPassword = sharedPreferences.getString(workWifiName, "");
        if(!workWifiPassword.equals("") || workWifiPassword != null) {
            wifiPwdText.setText(workWifiPassword);
        }
    }

    /**
     * Hides the action bar's own title and home button so the custom toolbar views carry them:
     * back icon on the left, right icon hidden by -1.
     */
    private void setUpToolBar() {
        Toolbar mToolbar = findViewById(R.id.toolbar);
        setSupportActionBar(mToolbar);
        ActionBar mActionBar = getSupportActionBar();
        mActionBar.setDisplayShowTitleEnabled(false);
        mActionBar.setDisplayHomeAsUpEnabled(false);
        mActionBar.setHomeButtonEnabled(false);
        changeToolbar(getString(R.string.SERVERLIST_CARD_DEVICE_SET_NETWORK_TITLE), R.drawable.ic_back, -1);
    }

    /**
     * A resource id above zero shows that image; zero or a negative value hides it. For example,
     * (title, ic_back, -1) shows the left icon and hides the right one.
     */
    private void changeToolbar(String titleName, int menuResId, int nextResId) {
        titleBarTv.setText(titleName);
        if (menuResId > 0) {
            titleMenuImg.setImageDrawable(getResources().getDrawable(menuResId));
            titleMenuImg.setVisibility(View.VISIBLE);
        }else {
            titleMenuImg.setVisibility(View.GONE);
        }
        if (nextResId > 0) {
            titleNextImg.setImageDrawable(getResources().getDrawable(nextResId));
            titleNextImg.setVisibility(View.VISIBLE);
        }else {
            titleNextImg.setVisibility(View.GONE);
        }
    }

    @OnClick({R.id.iv_title_menu, R.id.swap_wifi, R.id.sww_next_button})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_title_menu:
                SetStationWorkWifiActivity.this.onBackPressed();
                break;
            case R.id.swap_wifi:
                // Opens the system Wi-Fi list; on return, onResume runs initData again and
                // refreshes the label.
                Intent intent =new Intent(Settings.ACTION_WIFI_SETTINGS);
                startActivity(intent);
                break;
            case R.id.sww_next_button:
                // Reads Wi-Fi state at tap time. When it is off, isOpenWifi becomes false, so
                // checkWifiEnable shows its dialog.
                mWifiManager =  (WifiManager) getApplicationContext().getSystemService(Context.WIFI_SERVICE);
                isOpenWifi = mWifiManager.isWifiEnabled();
                if(isOpenWifi) {
                    connectAPWifi();
                }else {
                    checkWifiEnable();
                }
                break;
        }
    }

    /**
     * Non-cancelable notice that names the access point that could not be joined. Its one button
     * opens StationDeviceWifiActivity with the same extras as the success path, except the fixed
     * login and the P2P flag, then finishes this screen.
     */
    private void connectAPWifiFailed() {

        CustomDialog.MessageDialogBuilder builder = new CustomDialog.MessageDialogBuilder(SetStationWorkWifiActivity.this, 1)
                .setTitle(R.string.NOTIFICATIONS_ALERTOR_NOTICE)
                .setMessage(getString(R.string.SERVERLIST_CARD_DEVICE_SET_NETWORK_NOTICE_JOIN_FAIL) + " CARD_" +deviceId)
                .setCancelable(false)
                .addAction(0, R.string.SERVERLIST_CARD_DEVICE_SET_NETWORK_NOTICE_CONFIRM, 0, new CustomDialogAction.ActionListener() {
                    @Override
                    public void onClick(CustomDialog dialog, int identify) {
                        Intent intent = new Intent(SetStationWorkWifiActivity.this, StationDeviceWifiActivity.class);
                        intent.putExtra("deviceId", deviceId);
                        intent.putExtra("workWifiName", workWifiName);
                        intent.putExtra("workWifiPassword", wifiPwdText.getText().toString());
                        SetStationWorkWifiActivity.this.startActivity(intent);

                        dialog.dismiss();

                        SetStationWorkWifiActivity.this.finish();
                    }
                });
        builder.show();
    }

    /**
     * Disposes only a live timer and drops the reference, so calling it twice or with nothing
     * pending is harmless.
     */
    private void dispose(){
        if(disposable != null && !disposable.isDisposed()){
            disposable.dispose();
            disposable = null;
        }
    }

    /**
     * Asks the system to join the station's access point with a fixed password, then checks the
     * result one second later rather than waiting for a connect event.
     */
    public void connectAPWifi()
    {
        // The loading dialog can be cancelled, but cancelling it does not stop the pending timer.
        showLoading();
        String APWifiSSID = "CARD_"+ deviceId;
        WifiUtils.connectSpecifyWifi(this, APWifiSSID, "00000000");
        // Drops any earlier pending check, so repeated taps leave only the newest one running.
        dispose();
        disposable = TimerUtils.time(1000, new TimerUtils.TimerListener() {
            @Override
            public void doNext(long number) {
                SetStationWorkWifiActivity.this.dismissLoading();

                // The password is stored under the network name before the join result is known,
                // so it is kept on failure too. An empty network name stores it under the key "".
                editor.putString(workWifiName, wifiPwdText.getText().toString());
                editor.commit();
                editor.apply();
                // Compares against the same "CARD_" name that was just requested. For device id
                // 42, that name is "CARD_42".
                if (WifiUtils.isConnectedSpecifyWifi(getBaseContext(), APWifiSSID)) {
                    intent2Connect();
                }
                else {
                    connectAPWifiFailed();
                }
            }
        });
    }

    /**
     * Passes a fixed device login and isP2POnline false, marking the route through the access
     * point, unlike StationDeviceActivity, which passes true. This screen stays on the back stack.
     */
    private void intent2Connect() {
        Intent intent = new Intent(SetStationWorkWifiActivity.this, ConnectStationDeviceActivity.class);
        intent.putExtra("deviceUserName", "admin");
        intent.putExtra("devicePassword", "admin");

        intent.putExtra("workWifiName", workWifiName);
        intent.putExtra("workWifiPassword", wifiPwdText.getText().toString());
        intent.putExtra("deviceId", deviceId);
        intent.putExtra("isP2POnline", false);
        startActivity(intent);
    }

    /**
     * Reuses one dialog instance across calls and resets its title to "" each time.
     */
    private void showLoading(){
        if (mProgressDialog == null){
            mProgressDialog = new ProgressDialog(SetStationWorkWifiActivity.this);
        }
        mProgressDialog.setTitle("");
        mProgressDialog.setCancelable(true);
        mProgressDialog.show();
    }

    private void dismissLoading(){
        if (mProgressDialog != null && mProgressDialog.isShowing()){
            mProgressDialog.dismiss();
        }
    }

    /**
     * True when either the GPS or the network location provider is enabled.
     */
    public static boolean isGPSServiceEnable(Context context)
    {
        LocationManager locationManager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
        boolean gps = locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER);
        boolean network = locationManager.isProviderEnabled(LocationManager.NETWORK_PROVIDER);
        return gps || network;
    }

    public static void openLocation(Context context)
    {
        Intent intent = new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS);
        context.startActivity(intent);
    }

    /**
     * Does nothing when a location provider is on. Otherwise its dialog offers the location
     * settings screen or cancel, and onResume repeats the check on return.
     */
    public void isOpenGPSSetting()
    {
        if (!isGPSServiceEnable(this))
        {
            CustomDialog.MessageDialogBuilder builder = new CustomDialog
                    .MessageDialogBuilder(this)
                    .setTitle(R.string.SERVERLIST_CARD_DEVICE_SET_NETWORK_NOTICE_LOCATION_SERVICE)
                    .setMessage(R.string.SERVERLIST_CARD_DEVICE_SET_NETWORK_NOTICE_LOCATION_SERVICE_DETAILS)
                    .addAction( 0,
                            R.string.SERVERLIST_CARD_DEVICE_SET_NETWORK_NOTICE_LOCATION_SERVICE_SETTING,
                            0, new CustomDialogAction.ActionListener() {
                                @Override
                                public void onClick(CustomDialog dialog, int identify) {
                                    openLocation(SetStationWorkWifiActivity.this);
                                    dialog.dismiss();
                                }
                            })
                    .setLeftAction( R.string.FILE_ALERTOR_CANCEL, 2, new CustomDialogAction.ActionListener() {
                        @Override
                        public void onClick(CustomDialog dialog, int identify) {
                            dialog.dismiss();
                        }
                    });
            builder.show();


        }
    }

    /**
     * Prompts when Wi-Fi is off or the connected flag is false. The settings button dismisses the
     * dialog before opening the system Wi-Fi list.
     */
    private void checkWifiEnable() {
        if(!isOpenWifi || !isConnectedWifiSuccess) {
            CustomDialog.MessageDialogBuilder builder = new CustomDialog.MessageDialogBuilder(SetStationWorkWifiActivity.this)
                    .setTitle(R.string.SERVERLIST_CARD_DEVICE_SET_NETWORK_NOTICE_OPEN_WIFI)
                    .setMessage(R.string.SERVERLIST_CARD_DEVICE_SET_NETWORK_NOTICE_OPEN_WIFI_DETAILS)
                    .addAction( 0,
                            R.string.SERVERLIST_CARD_DEVICE_SET_NETWORK_NOTICE_OPEN_WIFI_DETAILS_SETTING,
                            0, new CustomDialogAction.ActionListener() {
                                @Override
                                public void onClick(CustomDialog dialog, int identify) {
                                    dialog.dismiss();
                                    Intent intent = new Intent(Settings.ACTION_WIFI_SETTINGS);
                                    SetStationWorkWifiActivity.this.startActivity(intent);
                                }
                            })
                    .setLeftAction( R.string.FILE_ALERTOR_CANCEL, 2, new CustomDialogAction.ActionListener() {
                        @Override
                        public void onClick(CustomDialog dialog, int identify) {
                            dialog.dismiss();
                        }
                    });
            builder.show();
        }
    }
}
