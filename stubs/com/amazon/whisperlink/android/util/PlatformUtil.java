// Stand-in for the Fire TV SDK's PlatformUtil (Amazon's, not served): which pickers this Android
// version can show.
package com.amazon.whisperlink.android.util;

import android.os.Build;

public final class PlatformUtil {
    private PlatformUtil() {
    }

    public static boolean isPopupWindowSupported() {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB;
    }

    public static boolean isPlatformSupported() {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.GINGERBREAD;
    }
}
