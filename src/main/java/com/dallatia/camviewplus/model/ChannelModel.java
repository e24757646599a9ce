package com.dallatia.camviewplus.model;

import java.io.Serializable;

import org.greenrobot.greendao.annotation.Entity;
import org.greenrobot.greendao.annotation.Id;
import org.greenrobot.greendao.annotation.Generated;

/**
 * One channel (camera input) of a recorder; deviceKey is the DeviceModel primary key.
 */
@Entity
public class ChannelModel implements Serializable {

    private static final long serialVersionUID = 1L;

    @Id(autoincrement = true)
    private Long primaryKey;

    private Long deviceKey;

    private int channelNO;

    private String channelName;

    @Generated(hash = 1733383549)
    public ChannelModel(Long primaryKey, Long deviceKey, int channelNO, String channelName) {
        this.primaryKey = primaryKey;
        this.deviceKey = deviceKey;
        this.channelNO = channelNO;
        this.channelName = channelName;
    }

    @Generated(hash = 63279791)
    public ChannelModel() {
    }

    public Long getPrimaryKey() {
        return this.primaryKey;
    }

    public void setPrimaryKey(Long primaryKey) {
        this.primaryKey = primaryKey;
    }

    public Long getDeviceKey() {
        return this.deviceKey;
    }

    public void setDeviceKey(Long deviceKey) {
        this.deviceKey = deviceKey;
    }

    public int getChannelNO() {
        return this.channelNO;
    }

    public void setChannelNO(int channelNO) {
        this.channelNO = channelNO;
    }

    public String getChannelName() {
        return this.channelName;
    }

    public void setChannelName(String channelName) {
        this.channelName = channelName;
    }
}
