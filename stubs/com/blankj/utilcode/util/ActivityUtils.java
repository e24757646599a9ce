// Stand-in for blankj utilcode (the served utilcode is the AndroidX generation): the members the app calls.
package com.blankj.utilcode.util;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import java.util.ArrayList;

public final class ActivityUtils {
    public static void startActivity(Class<? extends Activity> clz) {
        startActivity(new Intent(context(), clz));
    }

    public static void startActivity(Intent intent) {
        Context context = context();
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    /** Finishes every running activity of class {@code clz}. */
    public static void finishActivity(Class<? extends Activity> clz) {
        for (Activity activity : new ArrayList<>(Utils.ACTIVITY_LIST)) {
            if (activity.getClass().equals(clz)) {
                activity.finish();
            }
        }
    }

    private static Context context() {
        return Utils.ACTIVITY_LIST.isEmpty() ? Utils.getApp() : Utils.ACTIVITY_LIST.getLast();
    }
}
