package com.dallatia.camviewplus.utils;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

/**
 * Date texts in the forms the recorder and the screens use.
 */
public class DateUtils {

    private static final String TIME_FORMAT = "yyyy-MM-dd HH:mm:ss";

    /** Today at 00:00:00, "yyyy-MM-dd HH:mm:ss". */
    public static String getNowDayStart() {
        Calendar calendar = Calendar.getInstance();
        calendar.set(Calendar.HOUR_OF_DAY, 0);
        calendar.set(Calendar.MINUTE, 0);
        calendar.set(Calendar.SECOND, 0);
        // Milliseconds are left as they are, because the format drops them.
        return millis2String(calendar.getTimeInMillis());
    }

    /** This month, "yyyy-MM". */
    public static String getNowYearMonth() {
        // A new formatter is made on each call because SimpleDateFormat is not thread-safe. The
        // device's time zone applies.
        return new SimpleDateFormat("yyyy-MM", Locale.US).format(new Date());
    }

    public static String millis2String(long millis) {
        return new SimpleDateFormat(TIME_FORMAT, Locale.US).format(new Date(millis));
    }
}
