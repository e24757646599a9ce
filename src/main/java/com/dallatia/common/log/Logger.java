/*
 * Formats a message only when arguments are given, then writes it to Android's log at debug,
 * warning or error level under the caller's tag.
 */
package com.dallatia.common.log;

import android.util.Log;

/**
 * Logging with printf-style arguments.
 */
public class Logger {

    public static void d(String tag, String format, Object... args) {
        Log.d(tag, format(format, args));
    }

    public static void w(String tag, String format, Object... args) {
        Log.w(tag, format(format, args));
    }

    public static void e(String tag, String format, Object... args) {
        Log.e(tag, format(format, args));
    }

    private static String format(String format, Object... args) {
        // With no arguments the text is logged as it is, so a lone % in it cannot make
        // String.format throw; a null format is logged as "null".
        return args == null || args.length == 0 ? String.valueOf(format) : String.format(format, args);
    }
}
