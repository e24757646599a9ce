/*
 * Logs at debug, info or error level after formatting the message with its arguments.
 */
package com.dallatia.camviewplus.utils;

import android.util.Log;

/**
 * Logging with printf-style arguments.
 */
public class LogUtils2 {

    public static void d(String tag, String format, Object... args) {
        Log.d(tag, format(format, args));
    }

    public static void i(String tag, String format, Object... args) {
        Log.i(tag, format(format, args));
    }

    public static void e(String tag, String format, Object... args) {
        Log.e(tag, format(format, args));
    }

    private static String format(String format, Object... args) {
        // With no arguments the text is logged as it is, so a literal % needs no escaping; a null
        // text becomes "null".
        return args == null || args.length == 0 ? String.valueOf(format) : String.format(format, args);
    }
}
