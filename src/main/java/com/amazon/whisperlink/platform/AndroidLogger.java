/*
 * Sends library log calls to Android's Log under one fixed tag, prefixing each message with the
 * caller's tag. Debug output is dropped unless debugging is on, metric and event recording do
 * nothing, and no log config is supplied.
 */
package com.amazon.whisperlink.platform;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.util.Log;

import com.amazon.whisperlink.util.Logger;

import java.util.HashMap;
import java.util.Map;

public class AndroidLogger implements Logger.LogConfig {

    public static final String TAG = "WhisperLink";
    private final boolean debuggable;

    public AndroidLogger(Context context) {
        // Reads the debuggable bit of the application flags once; logDebug then checks this cached
        // value on every call.
        debuggable = (0 != (context.getApplicationInfo().flags & ApplicationInfo.FLAG_DEBUGGABLE));
    }

    @Override
    public void logError(String tag, String message, Throwable ex) {
        Log.e(TAG, String.format("%s - %s", tag, message), ex);
    }

    @Override
    public void logWarning(String tag, String message, Throwable ex) {
        Log.w(TAG, String.format("%s - %s", tag, message), ex);
    }

    @Override
    public void logInfo(String tag, String message, Throwable ex) {
        Log.i(TAG, String.format("%s - %s", tag, message), ex);
    }

    @Override
    public void logDebug(String tag, String message, Throwable ex) {
        // Either the app's debuggable flag or the process-wide Logger.debuggable switch enables
        // debug output; otherwise the message is dropped before it is formatted.
        if (debuggable || Logger.debuggable) {
            Log.d(TAG, String.format("%s - %s", tag, message), ex);
        }
    }

    public Map<java.lang.Class<? extends PlatformComponent>, PlatformComponent> getExtensions() {
        // Returns a new empty map on each call, so callers get no extensions from this logger.
        return new HashMap<Class<? extends PlatformComponent>, PlatformComponent>();
    }

    @Override
    public Config getLogConfig() {
        return null;
    }

    @Override
    public void recordMetric(Config config, String group, LogLevel logLevel, double value) {
    }

    @Override
    public void recordEvent(String tag, String name, String value, Event annotation) {
    }
}
