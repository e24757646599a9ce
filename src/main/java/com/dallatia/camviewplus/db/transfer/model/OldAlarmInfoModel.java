package com.dallatia.camviewplus.db.transfer.model;

import java.io.Serializable;

import org.greenrobot.greendao.annotation.Entity;
import org.greenrobot.greendao.annotation.Id;
import org.greenrobot.greendao.annotation.Generated;

/**
 * An alarm row of the old database (read only).
 */
@Entity(createInDb = false, nameInDb = "ALARM_INFO")
public class OldAlarmInfoModel implements Serializable {

    private static final long serialVersionUID = 1L;

    @Id(autoincrement = true)
    private Long id;

    private int alarmType;

    private String pushID;

    private String devName;

    private int channel;

    private long alarmTime;

    @Generated(hash = 964997538)
    public OldAlarmInfoModel(Long id, int alarmType, String pushID, String devName, int channel, long alarmTime) {
        this.id = id;
        this.alarmType = alarmType;
        this.pushID = pushID;
        this.devName = devName;
        this.channel = channel;
        this.alarmTime = alarmTime;
    }

    @Generated(hash = 1172504034)
    public OldAlarmInfoModel() {
    }

    public Long getId() {
        return this.id;
    }

    public void setId(Long id) {
        this.id = id;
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

    public int getChannel() {
        return this.channel;
    }

    public void setChannel(int channel) {
        this.channel = channel;
    }

    public long getAlarmTime() {
        return this.alarmTime;
    }

    public void setAlarmTime(long alarmTime) {
        this.alarmTime = alarmTime;
    }
}
