// Stand-in for the Fire TV SDK's Logger (Amazon's, not served): forwards to the installed
// LogConfig (AndroidLogger), or to android.util.Log before one is installed.
package com.amazon.whisperlink.util;

public final class Logger {
    public static volatile boolean debuggable = false;
    private static volatile LogConfig config;

    public interface LogConfig {
        class Config {
        }

        class Event {
        }

        enum LogLevel { RECORD }

        enum PerfEvent { START }

        void logError(String tag, String message, Throwable ex);

        void logWarning(String tag, String message, Throwable ex);

        void logInfo(String tag, String message, Throwable ex);

        void logDebug(String tag, String message, Throwable ex);

        Config getLogConfig();

        void recordMetric(Config config, String group, LogLevel level, double value);

        void recordEvent(String tag, String name, String value, Event event);
    }

    public static final class Metrics {
        public enum Phase { START, END }
    }

    private Logger() {
    }

    public static void init(LogConfig logConfig) {
        config = logConfig;
    }

    public static void debug(String tag, String msg) {
        if (config != null) config.logDebug(tag, msg, null);
        else if (debuggable) android.util.Log.d(tag, msg);
    }

    public static void info(String tag, String msg) {
        if (config != null) config.logInfo(tag, msg, null);
        else android.util.Log.i(tag, msg);
    }

    public static void warning(String tag, String msg) {
        warning(tag, msg, null);
    }

    public static void warning(String tag, String msg, Throwable ex) {
        if (config != null) config.logWarning(tag, msg, ex);
        else android.util.Log.w(tag, msg, ex);
    }

    public static void warn(String tag, String msg) {
        warning(tag, msg, null);
    }

    public static void error(String tag, String msg) {
        error(tag, msg, null);
    }

    public static void error(String tag, String msg, Throwable ex) {
        if (config != null) config.logError(tag, msg, ex);
        else android.util.Log.e(tag, msg, ex);
    }

    public static void d(String tag, String msg) {
        debug(tag, msg);
    }

    public static void e(String tag, String msg, Throwable ex) {
        error(tag, msg, ex);
    }

    public static void metric(LogConfig.Config metricConfig, String group, LogConfig.LogLevel level, double value) {
        if (config != null) config.recordMetric(metricConfig, group, level, value);
    }

    public static void perf(String tag, String name, String value, LogConfig.PerfEvent event) {
        debug(tag, "perf " + name + " " + event);
    }

    public static void perf(String tag, String name, String value, Metrics.Phase phase) {
        debug(tag, "perf " + name + " " + phase);
    }
}
