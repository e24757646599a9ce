package com.dallatia.camviewplus.utils;

import com.blankj.utilcode.util.Utils;

/**
 * Resource look-ups through the application context.
 */
public class ResourceUtils {

    public static String getStringByResId(int resId) {
        // Uses the application context. An unknown id throws Resources.NotFoundException.
        return Utils.getApp().getString(resId);
    }
}
