package com.dallatia.camviewplus.model;

import java.io.Serializable;

import org.greenrobot.greendao.annotation.Entity;
import org.greenrobot.greendao.annotation.Id;
import org.greenrobot.greendao.annotation.Generated;

/**
 * A push-platform token registration (no columns are read in this source).
 */
@Entity
public class DallaTiaPushTokenModel implements Serializable {

    private static final long serialVersionUID = 1L;

    @Id(autoincrement = true)
    private Long primaryKey;

    @Generated(hash = 1776712617)
    public DallaTiaPushTokenModel(Long primaryKey) {
        this.primaryKey = primaryKey;
    }

    @Generated(hash = 1756047577)
    public DallaTiaPushTokenModel() {
    }

    public Long getPrimaryKey() {
        return this.primaryKey;
    }

    public void setPrimaryKey(Long primaryKey) {
        this.primaryKey = primaryKey;
    }
}
