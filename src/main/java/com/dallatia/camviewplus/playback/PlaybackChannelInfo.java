package com.dallatia.camviewplus.playback;

import com.dallatia.camviewplus.model.data.RSChannel;
import com.dallatia.camviewplus.model.data.RSDefine;

/**
 * The channel a pane plays back, with its stream, record type filter and the time ("yyyy-MM-dd
 * HH:mm:ss") it plays from, and the recordings found for that day.
 */
public class PlaybackChannelInfo {
    private final RSChannel mChannel;
    private final RSDefine.StreamType mStreamType;
    private int mRecordType;
    private String mTime;
    /**
     * Holds no recordings until a day search result is set.
     */
    private DaySearchResult mDaySearchResult = new DaySearchResult();

    public PlaybackChannelInfo(RSChannel channel, RSDefine.StreamType streamType, int recordType, String time) {
        mChannel = channel;
        mStreamType = streamType;
        mRecordType = recordType;
        mTime = time;
    }

    public RSChannel getmChannel() {
        return mChannel;
    }

    public RSDefine.StreamType getmStreamType() {
        return mStreamType;
    }

    public int getmRecordType() {
        return mRecordType;
    }

    /**
     * Record type and time can change so a slot can play again with a new filter or start time;
     * channel and stream stay fixed.
     */
    public void setmRecordType(int recordType) {
        mRecordType = recordType;
    }

    public String getmTime() {
        return mTime;
    }

    public void setmTime(String time) {
        mTime = time;
    }

    public DaySearchResult getmDaySearchResult() {
        return mDaySearchResult;
    }

    public void setmDaySearchResult(DaySearchResult result) {
        mDaySearchResult = result;
    }
}
