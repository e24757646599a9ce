/*
 * Holds six date-time fields without range checks and formats them as zero-padded text.
 */
package com.dallatia.camviewplus.playback;

import java.util.Locale;

/**
 * A playback start time as the recorder gives it (month 1-12).
 */
public class PlaybackTime {
    private final int year, month, day, hour, minute, second;

    public PlaybackTime(int year, int month, int day, int hour, int minute, int second) {
        this.year = year;
        this.month = month;
        this.day = day;
        this.hour = hour;
        this.minute = minute;
        this.second = second;
    }

    /** "yyyy-MM-dd HH:mm:ss". */
    public String formatString() {
        // Locale.US keeps the digits ASCII whatever the device locale. A year below 1000 is padded
        // to four digits, so 999 becomes "0999".
        return String.format(Locale.US, "%04d-%02d-%02d %02d:%02d:%02d", year, month, day, hour, minute, second);
    }
}
