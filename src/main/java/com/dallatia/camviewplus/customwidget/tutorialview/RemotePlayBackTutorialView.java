/*
 * Shows the playback screen's basic hint only while a flag read through SpUtils is false. The
 * first call sets that flag and lays a dimmed TextView over the whole window's decor view. Every
 * later call returns at once.
 */
package com.dallatia.camviewplus.customwidget.tutorialview;

import android.app.Activity;
import android.graphics.Color;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.dallatia.camviewplus.R;
import com.dallatia.camviewplus.utils.SpUtils;

/**
 * The playback screen's first-use hint: an overlay over the whole window, shown once and removed
 * by a tap.
 */
public class RemotePlayBackTutorialView {

    public static void showBasicTutorialView(Activity activity) {
        if (SpUtils.getBoolean(activity, "tutorialPlaybackBasic", false)) {
            return;
        }
        // The flag is written before the overlay is added, so later calls skip the hint even if
        // this overlay is never tapped away.
        SpUtils.setBoolean(activity, "tutorialPlaybackBasic", true);
        final ViewGroup decor = (ViewGroup) activity.getWindow().getDecorView();
        final TextView overlay = new TextView(activity);
        overlay.setId(R.id.playback_tutorial);
        overlay.setText(R.string.PLAYBACK_TUTORIAL_BASIC);
        overlay.setTextColor(Color.WHITE);
        overlay.setGravity(Gravity.CENTER);
        overlay.setBackgroundColor(Color.argb(180, 0, 0, 0));
        // The overlay covers the full window, so a tap anywhere on it detaches it from the decor
        // view.
        overlay.setOnClickListener(v -> decor.removeView(overlay));
        decor.addView(overlay, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
    }
}
