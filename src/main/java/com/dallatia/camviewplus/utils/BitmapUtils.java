package com.dallatia.camviewplus.utils;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import com.blankj.utilcode.util.Utils;
import com.facebook.device.yearclass.YearClass;

public class BitmapUtils {

    /**
     * Decodes a drawable resource at its own pixel size. Devices older than the 2013 year class
     * get it in RGB_565, half the memory of ARGB_8888.
     */
    public static Bitmap getBitmap(int resId, int yearClass) {
        BitmapFactory.Options options = new BitmapFactory.Options();
        // RGB_565 has no alpha channel, so transparent parts of the image are lost on older
        // devices.
        options.inPreferredConfig = yearClass >= YearClass.CLASS_2013
                ? Bitmap.Config.ARGB_8888 : Bitmap.Config.RGB_565;
        // Resources come from the application context, not from an activity.
        return BitmapFactory.decodeResource(Utils.getApp().getResources(), resId, options);
    }
}
