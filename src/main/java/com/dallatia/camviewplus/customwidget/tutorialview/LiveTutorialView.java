/*
 * Shows a one-time text hint over the activity's whole window for four hint kinds. Each hint kind
 * has a flag in a private preferences file. The overlay is added to the window's decor view and
 * removed when tapped. On a FragmentActivity, it is also removed when a LiveFragment's view is
 * destroyed.
 */
package com.dallatia.camviewplus.customwidget.tutorialview;

import android.app.Activity;
import android.content.SharedPreferences;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.FragmentManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.dallatia.camviewplus.R;
import com.dallatia.camviewplus.live.LiveFragment;

/**
 * One-time hints laid over the whole window: each kind shows once, and a tap removes it, as does
 * leaving the live screen.
 */
public class LiveTutorialView {
    private static final String PREFS = "live_tutorial";

    public static void showLiveDeviceTutorialView(Activity activity) {
        // Each public method uses its own preference key, so each hint is shown independently of
        // the others.
        show(activity, "liveDevice", R.string.TUTORIAL_LIVE_DEVICE);
    }

    public static void showBasicTutorialView(Activity activity) {
        show(activity, "basic", R.string.TUTORIAL_BASIC);
    }

    public static void showPTZTutorialView(Activity activity) {
        show(activity, "ptz", R.string.TUTORIAL_PTZ);
    }

    public static void showFishEyesTutorialView(Activity activity) {
        show(activity, "fishEye", R.string.TUTORIAL_FISHEYE);
    }

    private static void show(Activity activity, String key, int textRes) {
        // A null or finishing activity gets no hint, and its flag is not set, so the hint can
        // still appear later.
        if (activity == null || activity.isFinishing()) {
            return;
        }
        SharedPreferences prefs = activity.getSharedPreferences(PREFS, Activity.MODE_PRIVATE);
        if (prefs.getBoolean(key, false)) {
            return;
        }
        // The flag is saved before the view is added, so the hint counts as shown even if it is
        // never tapped.
        prefs.edit().putBoolean(key, true).apply();
        final ViewGroup decor = (ViewGroup) activity.getWindow().getDecorView();
        // The decor view is given as parent only so the layout's params are built for it; attach
        // is false because addView adds the view below.
        final View tutorial = LayoutInflater.from(activity).inflate(R.layout.live_tutorial_view, decor, false);
        ((TextView) tutorial.findViewById(R.id.tv_tutorial)).setText(textRes);
        tutorial.setOnClickListener(v -> decor.removeView(tutorial));
        decor.addView(tutorial);
        // For other activities there is no lifecycle hook, and the overlay leaves only when
        // tapped.
        if (activity instanceof FragmentActivity) {
            ((FragmentActivity) activity).getSupportFragmentManager().registerFragmentLifecycleCallbacks(
                    new FragmentManager.FragmentLifecycleCallbacks() {
                        @Override
                        public void onFragmentViewDestroyed(FragmentManager fm, Fragment f) {
                            // Any LiveFragment's view being destroyed removes the overlay, after
                            // which the callback unregisters itself. Until that happens it stays
                            // registered, even if the hint was already tapped away.
                            if (f instanceof LiveFragment) {
                                decor.removeView(tutorial);
                                fm.unregisterFragmentLifecycleCallbacks(this);
                            }
                        }
                    }, false);
        }
    }
}
