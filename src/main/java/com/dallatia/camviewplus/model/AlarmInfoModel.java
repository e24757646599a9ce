package com.dallatia.camviewplus.model;

import java.io.Serializable;

import org.greenrobot.greendao.annotation.Entity;
import org.greenrobot.greendao.annotation.Id;
import org.greenrobot.greendao.annotation.Convert;
import com.dallatia.camviewplus.db.IntegerListConverter;

import java.util.List;
import org.greenrobot.greendao.annotation.Generated;

/**
 * One received alarm (push) record; selected means it has been read.
 */
@Entity
public class AlarmInfoModel implements Serializable {

    private static final long serialVersionUID = 1L;

    @Id(autoincrement = true)
    private Long primaryKey;

    private int alarmType;

    private String pushID;

    private String devName;

    @Convert(converter = IntegerListConverter.class, columnType = String.class)
    private List<Integer> alarmChannelNO;

    private String channelName;

    private long nowTime;

    private String alarmTimeFormat;

    private String alarmTimeFormatDate;

    private boolean selected;

    @Generated(hash = 1819188352)
    public AlarmInfoModel(Long primaryKey, int alarmType, String pushID, String devName, List<Integer> alarmChannelNO, String channelName, long nowTime, String alarmTimeFormat, String alarmTimeFormatDate, boolean selected) {
        this.primaryKey = primaryKey;
        this.alarmType = alarmType;
        this.pushID = pushID;
        this.devName = devName;
        this.alarmChannelNO = alarmChannelNO;
        this.channelName = channelName;
        this.nowTime = nowTime;
        this.alarmTimeFormat = alarmTimeFormat;
        this.alarmTimeFormatDate = alarmTimeFormatDate;
        this.selected = selected;
    }

    @Generated(hash = 1627860535)
    public AlarmInfoModel() {
    }

    public Long getPrimaryKey() {
        return this.primaryKey;
    }

    public void setPrimaryKey(Long primaryKey) {
        this.primaryKey = primaryKey;
    }

    public int getAlarmType() {
        return this.alarmType;
    }

    public void setAlarmType(int alarmType) {
        this.alarmType = alarmType;
    }

    public String getPushID() {
        return this.pushID;
    }

    public void setPushID(String pushID) {
        this.pushID = pushID;
    }

    public String getDevName() {
        return this.devName;
    }

    public void setDevName(String devName) {
        this.devName = devName;
    }

    public List<Integer> getAlarmChannelNO() {
        return this.alarmChannelNO;
    }

    public void setAlarmChannelNO(List<Integer> alarmChannelNO) {
        this.alarmChannelNO = alarmChannelNO;
    }

    public String getChannelName() {
        return this.channelName;
    }

    public void setChannelName(String channelName) {
        this.channelName = channelName;
    }

    public long getNowTime() {
        return this.nowTime;
    }

    public void setNowTime(long nowTime) {
        this.nowTime = nowTime;
    }

    public String getAlarmTimeFormat() {
        return this.alarmTimeFormat;
    }

    public void setAlarmTimeFormat(String alarmTimeFormat) {
        this.alarmTimeFormat = alarmTimeFormat;
    }

    public String getAlarmTimeFormatDate() {
        return this.alarmTimeFormatDate;
    }

    public void setAlarmTimeFormatDate(String alarmTimeFormatDate) {
        this.alarmTimeFormatDate = alarmTimeFormatDate;
    }

    public boolean getSelected() {
        return this.selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }
}
