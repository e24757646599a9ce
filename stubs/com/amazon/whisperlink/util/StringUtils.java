// Stand-in for the Fire TV SDK's StringUtils (Amazon's, not served).
package com.amazon.whisperlink.util;

public final class StringUtils {
    private StringUtils() {
    }

    public static boolean isEmpty(String s) {
        return s == null || s.isEmpty();
    }
}
