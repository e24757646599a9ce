package com.dallatia.camviewplus.db.transfer.model;

import java.io.Serializable;

import org.greenrobot.greendao.annotation.Entity;
import org.greenrobot.greendao.annotation.Id;
import org.greenrobot.greendao.annotation.Generated;

/**
 * A recorded-video row of the old database (read only).
 */
@Entity(createInDb = false, nameInDb = "VIDEO_INFO")
public class OldVideoModel implements Serializable {

    private static final long serialVersionUID = 1L;

    @Id(autoincrement = true)
    private Long id;

    private String path;

    @Generated(hash = 1496874339)
    public OldVideoModel(Long id, String path) {
        this.id = id;
        this.path = path;
    }

    @Generated(hash = 983023623)
    public OldVideoModel() {
    }

    public Long getId() {
        return this.id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getPath() {
        return this.path;
    }

    public void setPath(String path) {
        this.path = path;
    }
}
