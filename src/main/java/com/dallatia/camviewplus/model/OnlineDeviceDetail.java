package com.dallatia.camviewplus.model;

import java.io.Serializable;

import org.greenrobot.greendao.annotation.Entity;
import org.greenrobot.greendao.annotation.Id;
import org.greenrobot.greendao.annotation.Generated;

/**
 * A row of the online device list (no columns are read in this source).
 */
@Entity
public class OnlineDeviceDetail implements Serializable {

    private static final long serialVersionUID = 1L;

    @Id(autoincrement = true)
    private Long primaryKey;

    @Generated(hash = 1364345303)
    public OnlineDeviceDetail(Long primaryKey) {
        this.primaryKey = primaryKey;
    }

    @Generated(hash = 105951398)
    public OnlineDeviceDetail() {
    }

    public Long getPrimaryKey() {
        return this.primaryKey;
    }

    public void setPrimaryKey(Long primaryKey) {
        this.primaryKey = primaryKey;
    }
}
