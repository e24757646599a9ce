/*
 * Each call appends one line made of the local time, a space, the text and a newline. Write
 * failures are logged and never thrown.
 */
package com.dallatia.camviewplus.utils;

import com.blankj.utilcode.util.Utils;

import java.io.File;
import java.io.FileWriter;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * Appends a crash note to crash.log in the app's files directory.
 */
public class CrashUtils {

    public static void saveCrashInfo2File(String info) {
        File file = new File(Utils.getApp().getFilesDir(), "crash.log");
        String time = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US).format(new Date());
        // True opens the file in append mode, and try-with-resources closes the writer even when
        // the write fails.
        try (FileWriter writer = new FileWriter(file, true)) {
            writer.write(time + " " + info + "\n");
        } catch (IOException e) {
            LogUtils2.e("CrashUtils", "saveCrashInfo2File: " + e.getMessage());
        }
    }
}
