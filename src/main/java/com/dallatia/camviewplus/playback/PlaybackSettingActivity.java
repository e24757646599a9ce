/*
 * Shows one switch as the whole screen. It starts from the stored "configSyncPlay" preference, or
 * from the product default when nothing is stored, and each toggle is written straight back to
 * that key.
 */
package com.dallatia.camviewplus.playback;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.widget.Switch;

import com.dallatia.camviewplus.R;
import com.dallatia.camviewplus.utils.SpUtils;
import com.dallatia.camviewplus.utils.config.ProductFactory;

/**
 * The playback setting: sync play, which moves every pane together. The playback screen reads it
 * when it resumes.
 */
public class PlaybackSettingActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTitle(R.string.PLAYBACK_SETTING_TITLE);
        Switch syncSwitch = new Switch(this);
        syncSwitch.setId(R.id.sw_sync_play);
        syncSwitch.setText(R.string.PLAYBACK_SETTING_SYNC_PLAY);
        syncSwitch.setChecked(SpUtils.getBoolean(this, "configSyncPlay", ProductFactory.current.isDefaultSync()));
        // Saved on every change with no confirm step, so leaving the screen keeps the last
        // position.
        syncSwitch.setOnCheckedChangeListener((button, checked) -> SpUtils.setBoolean(this, "configSyncPlay", checked));
        setContentView(syncSwitch);
    }
}
