package com.dallatia.camviewplus.utils;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.media.audiofx.AcousticEchoCanceler;
import android.net.Uri;
import android.provider.Settings;
import android.util.Base64;

import com.blankj.utilcode.util.Utils;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.util.Locale;

public class LanguageUtils {

    /** Characters a recorder does not take in a device name. */
    private static final String INVALID_NAME_CHARS = "\\/:*?\"<>|&'";

    private static final int MAX_NAME_BYTES = 63;

    /** The language and country of the phone, e.g. "de-DE". */
    public static String getLocaleLanguage() {
        Locale locale = Locale.getDefault();
        // With no country set, the result ends in a dash, e.g. "de-".
        return locale.getLanguage() + "-" + locale.getCountry();
    }

    /** The language of the phone, e.g. "de". */
    public static String getLanguage() {
        return Locale.getDefault().getLanguage();
    }

    public static int dp2px(Context context, int dp) {
        // Rounds to the nearest pixel. At density 2.75, 10 dp is 27.5, which gives 28 px.
        return (int) (dp * context.getResources().getDisplayMetrics().density + 0.5f);
    }

    public static void gotoAppSettingPage(Activity activity) {
        Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
        intent.setData(Uri.fromParts("package", activity.getPackageName(), null));
        activity.startActivity(intent);
    }

    public static boolean isDeviceSupportAEC() {
        return AcousticEchoCanceler.isAvailable();
    }

    public static String Base64Encode(String value) {
        // NO_WRAP keeps the result on one line, with no line breaks inside it.
        return Base64.encodeToString(value.getBytes(StandardCharsets.UTF_8), Base64.NO_WRAP);
    }

    public static boolean isValidDeviceName(String name) {
        if (name == null || name.trim().isEmpty()
                || name.getBytes(StandardCharsets.UTF_8).length > MAX_NAME_BYTES) {
            return false;
        }
        for (char c : name.toCharArray()) {
            // One listed character is enough to reject the name.
            if (INVALID_NAME_CHARS.indexOf(c) >= 0) {
                return false;
            }
        }
        return true;
    }

    /** The group's name with its channel count, e.g. "Garden(4)". */
    public static String getGroupChannelCountString(String groupName, int count) {
        return groupName + "(" + count + ")";
    }

    /** Makes the app's folders for snapshots, recordings and logs. */
    public static void initFileDir() {
        for (String sub : new String[]{"snapshot", "record", "log"}) {
            // The result of mkdirs is ignored, so an existing folder is fine.
            new File(Utils.getApp().getFilesDir(), sub).mkdirs();
        }
    }

    /** Points the recorder SDK's log at the app's log folder (made by initFileDir). */
    public static void initRSLogEx() {
        File log = new File(Utils.getApp().getFilesDir(), "log");
        // Does not create the folder itself.
        System.setProperty("rs.log.dir", log.getAbsolutePath());
    }
}
