package com.dallatia.camviewplus.model;

import java.io.Serializable;

import org.greenrobot.greendao.annotation.Entity;
import org.greenrobot.greendao.annotation.Id;
import org.greenrobot.greendao.annotation.Generated;

/**
 * Cached result of a push-platform subscription query (no columns are read in this source).
 */
@Entity
public class DallaTiaPushQueryResultModel implements Serializable {

    private static final long serialVersionUID = 1L;

    @Id(autoincrement = true)
    private Long primaryKey;

    @Generated(hash = 1600149377)
    public DallaTiaPushQueryResultModel(Long primaryKey) {
        this.primaryKey = primaryKey;
    }

    @Generated(hash = 502986324)
    public DallaTiaPushQueryResultModel() {
    }

    public Long getPrimaryKey() {
        return this.primaryKey;
    }

    public void setPrimaryKey(Long primaryKey) {
        this.primaryKey = primaryKey;
    }
}
