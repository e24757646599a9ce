package com.dallatia.camviewplus.model;

import java.io.Serializable;

import org.greenrobot.greendao.annotation.Entity;
import org.greenrobot.greendao.annotation.Id;
import org.greenrobot.greendao.annotation.Generated;

/**
 * Membership of a channel in a favourite group.
 */
@Entity
public class GroupChannelModel implements Serializable {

    private static final long serialVersionUID = 1L;

    @Id(autoincrement = true)
    private Long primaryKey;

    private Long groupKey;

    private Long channelKey;

    @Generated(hash = 104719521)
    public GroupChannelModel(Long primaryKey, Long groupKey, Long channelKey) {
        this.primaryKey = primaryKey;
        this.groupKey = groupKey;
        this.channelKey = channelKey;
    }

    @Generated(hash = 1741915972)
    public GroupChannelModel() {
    }

    public Long getPrimaryKey() {
        return this.primaryKey;
    }

    public void setPrimaryKey(Long primaryKey) {
        this.primaryKey = primaryKey;
    }

    public Long getGroupKey() {
        return this.groupKey;
    }

    public void setGroupKey(Long groupKey) {
        this.groupKey = groupKey;
    }

    public Long getChannelKey() {
        return this.channelKey;
    }

    public void setChannelKey(Long channelKey) {
        this.channelKey = channelKey;
    }
}
