// Stand-in for the Fire TV SDK's PlatformConnector (Amazon's, not served): binds to the
// WhisperLink core service (here the stand-in network) and reports the connection on the main
// thread, as a service connection does.
package com.amazon.whisperlink.services.android;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.amazon.whisperlink.util.StandInNetwork;

public final class PlatformConnector {
    private PlatformConnector() {
    }

    /** Returns false when no core service is installed on this device. */
    public static boolean bind(Context context, final PlatformConnectionListener listener) {
        if (!StandInNetwork.get().bind(context)) {
            return false;
        }
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                listener.onConnected();
            }
        });
        return true;
    }

    public static void unbind(final PlatformConnectionListener listener) {
        StandInNetwork.get().unbind();
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                listener.onDisconnected();
            }
        });
    }
}
