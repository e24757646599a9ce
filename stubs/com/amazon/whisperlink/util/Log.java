// Stand-in for the Fire TV SDK's Log facade (Amazon's, not served): forwards to Logger and
// switches its debug output.
package com.amazon.whisperlink.util;

public final class Log {
    private Log() {
    }

    public static void debug(String tag, String msg) {
        Logger.debug(tag, msg);
    }

    public static void info(String tag, String msg) {
        Logger.info(tag, msg);
    }

    public static void warning(String tag, String msg) {
        Logger.warning(tag, msg);
    }

    public static void error(String tag, String msg, Throwable ex) {
        Logger.error(tag, msg, ex);
    }

    public static void enableDebugLogs() {
        Logger.debuggable = true;
    }

    public static void disableDebugLogs() {
        Logger.debuggable = false;
    }
}
