package com.dallatia.camviewplus.utils;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;

/**
 * Reads the application's manifest meta-data.
 */
public class MetaDataUtils {

    /** The int meta-data value under key, 0 when it is missing. */
    public static int getMetaIntValue(Context context, String key) {
        try {
            ApplicationInfo info = context.getPackageManager()
                    .getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA);
            // A key that is missing, or that holds a value other than an int such as a string,
            // gives 0.
            return info.metaData == null ? 0 : info.metaData.getInt(key, 0);
        } catch (PackageManager.NameNotFoundException e) {
            return 0;
        }
    }
}
