package com.dallatia.camviewplus.playback;

import com.dallatia.camviewplus.customwidget.timebar.VideoHourOfDayInfo;

import java.util.ArrayList;
import java.util.List;

/**
 * The recordings a day search found for one channel, in the time bar's form.
 */
public class DaySearchResult {
    private final List<VideoHourOfDayInfo> videoHourOfDayInfoList = new ArrayList<>();

    /**
     * Returns the list itself, so callers fill it in place.
     */
    public List<VideoHourOfDayInfo> getVideoHourOfDayInfoList() {
        return videoHourOfDayInfoList;
    }
}
