/*
 * Pairs an Android Context with a readiness callback that stays null until a caller assigns the
 * public field.
 */
package com.amazon.whisperlink.platform;

import android.content.Context;

public class PlatformContext implements PlatformMarker {

    public interface PlatformCallback {

        void onPlatformReady();

        void onPlatformNotReady();
    }

    public PlatformCallback callback;
    public Context context;

    public PlatformContext(Context context) {
        this.context = context;
    }
}
