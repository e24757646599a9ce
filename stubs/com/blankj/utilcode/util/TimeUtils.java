// Stand-in for blankj utilcode (the served utilcode is the AndroidX generation): the members the app calls.
package com.blankj.utilcode.util;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Locale;

public final class TimeUtils {
    /** Parses {@code time} in the pattern yyyy-MM-dd HH:mm:ss; -1 if it does not parse. */
    public static long string2Millis(String time) {
        try {
            return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault()).parse(time).getTime();
        } catch (ParseException e) {
            return -1;
        }
    }
}
