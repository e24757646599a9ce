package com.dallatia.camviewplus.customwidget.timebar;

/**
 * One recording drawn on the time bar: its start and end in milliseconds and its record type bit.
 */
public class VideoHourOfDayInfo {
    private final long startTime;
    private final long endTime;
    private final int recordType;

    /**
     * Times are on the same millisecond scale as the bar's current time. Nothing checks that the
     * end comes after the start.
     */
    public VideoHourOfDayInfo(long startTime, long endTime, int recordType) {
        this.startTime = startTime;
        this.endTime = endTime;
        this.recordType = recordType;
    }

    public long getStartTime() {
        return startTime;
    }

    public long getEndTime() {
        return endTime;
    }

    public int getRecordType() {
        return recordType;
    }
}
