// Stand-in for the Fire TV SDK's ThriftEnumUtil (Amazon's, not served): enum values to a bit set.
package com.amazon.whisperlink.util;

public final class ThriftEnumUtil {
    private ThriftEnumUtil() {
    }

    public static <E extends Enum<E>> int toFlags(E[] values) {
        int flags = 0;
        for (E value : values) {
            flags |= 1 << value.ordinal();
        }
        return flags;
    }
}
