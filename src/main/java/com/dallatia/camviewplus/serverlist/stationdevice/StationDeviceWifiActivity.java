/*
 * Shows manual steps built from the station's access-point name and a fixed password text, and
 * opens the system Wi-Fi settings on request. Its next button starts ConnectStationDeviceActivity
 * and passes on the id and home Wi-Fi it received, plus a fixed device account and an offline
 * flag. The screen stays in the back stack, so a failed attempt returns here.
 */
package com.dallatia.camviewplus.serverlist.stationdevice;

import android.content.Intent;
import android.os.Bundle;
import android.provider.Settings;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.dallatia.camviewplus.R;

/**
 * The manual way onto the station's access point: the user joins CARD_<id> in the system Wi-Fi
 * settings, then goes on to connect with the home Wi-Fi.
 */
public class StationDeviceWifiActivity extends AppCompatActivity {

    private String deviceId;
    private String workWifiName;
    private String workWifiPassword;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_station_device_wifi);
        // Read once and forwarded unchanged to the next screen.
        deviceId = getIntent().getStringExtra("deviceId");
        workWifiName = getIntent().getStringExtra("workWifiName");
        workWifiPassword = getIntent().getStringExtra("workWifiPassword");

        setSupportActionBar(findViewById(R.id.toolbar));
        getSupportActionBar().setDisplayShowTitleEnabled(false);
        ((TextView) findViewById(R.id.tv_title)).setText(R.string.SERVERLIST_CARD_DEVICE_SET_NETWORK_TITLE);
        ImageView back = findViewById(R.id.iv_title_menu);
        back.setImageResource(R.drawable.ic_back);
        back.setVisibility(View.VISIBLE);
        back.setOnClickListener(v -> onBackPressed());

        ((TextView) findViewById(R.id.station_wifi_steps)).setText(
                getString(R.string.STATION_WIFI_MANUAL_STEPS, "CARD_" + deviceId, "00000000"));
        findViewById(R.id.station_wifi_settings).setOnClickListener(
                v -> startActivity(new Intent(Settings.ACTION_WIFI_SETTINGS)));
        findViewById(R.id.station_wifi_next).setOnClickListener(v -> {
            Intent intent = new Intent(this, ConnectStationDeviceActivity.class);
            intent.putExtra("deviceUserName", "admin");
            intent.putExtra("devicePassword", "admin");
            intent.putExtra("workWifiName", workWifiName);
            intent.putExtra("workWifiPassword", workWifiPassword);
            intent.putExtra("deviceId", deviceId);
            // False makes the next screen send the home Wi-Fi to the station before it logs in.
            intent.putExtra("isP2POnline", false);
            startActivity(intent);
        });
    }
}
