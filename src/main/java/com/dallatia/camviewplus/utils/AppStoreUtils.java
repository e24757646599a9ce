/*
 * Checks whether a store app is installed by looking up its package info, and opens an app's store
 * page through a market link.
 */
package com.dallatia.camviewplus.utils;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;

public class AppStoreUtils {

    public static boolean isAppStoreInstalled(Context context, String storePackage) {
        try {
            context.getPackageManager().getPackageInfo(storePackage, 0);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            // A missing package is reported as not installed instead of being thrown.
            return false;
        }
    }

    public static void openAppStore(Context context, String appPackage) {
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + appPackage));
        // NEW_TASK lets this start from a context that is not an activity.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        try {
            context.startActivity(intent);
        } catch (ActivityNotFoundException e) {
            // With no app to handle the link, the error is only logged and the user sees nothing.
            LogUtils.e("AppStoreUtils", "no app store: " + e.getMessage());
        }
    }
}
