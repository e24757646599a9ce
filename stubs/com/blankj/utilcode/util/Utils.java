// Stand-in for blankj utilcode (the served utilcode is the AndroidX generation): the members the app calls.
package com.blankj.utilcode.util;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import java.util.LinkedList;

public final class Utils {
    private static Application sApp;
    static final LinkedList<Activity> ACTIVITY_LIST = new LinkedList<>();

    private static final Application.ActivityLifecycleCallbacks CALLBACKS = new Application.ActivityLifecycleCallbacks() {
        @Override
        public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
            ACTIVITY_LIST.remove(activity);
            ACTIVITY_LIST.addLast(activity);
        }

        @Override
        public void onActivityStarted(Activity activity) {
        }

        @Override
        public void onActivityResumed(Activity activity) {
            ACTIVITY_LIST.remove(activity);
            ACTIVITY_LIST.addLast(activity);
        }

        @Override
        public void onActivityPaused(Activity activity) {
        }

        @Override
        public void onActivityStopped(Activity activity) {
        }

        @Override
        public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
        }

        @Override
        public void onActivityDestroyed(Activity activity) {
            ACTIVITY_LIST.remove(activity);
        }
    };

    public static void init(Application app) {
        if (sApp != null) {
            sApp.unregisterActivityLifecycleCallbacks(CALLBACKS);
        }
        ACTIVITY_LIST.clear();
        sApp = app;
        app.registerActivityLifecycleCallbacks(CALLBACKS);
    }

    /**
     * Returns null before init in this stub, unlike utilcode, which looks the application up
     * itself and throws if it cannot.
     */
    public static Application getApp() {
        return sApp;
    }
}
