package com.dallatia.camviewplus.db.transfer.model;

import java.io.Serializable;

import org.greenrobot.greendao.annotation.Entity;
import org.greenrobot.greendao.annotation.Id;
import org.greenrobot.greendao.annotation.Generated;

/**
 * A snapshot row of the old database (read only).
 */
@Entity(createInDb = false, nameInDb = "IMAGE_INFO")
public class OldImageModel implements Serializable {

    private static final long serialVersionUID = 1L;

    @Id(autoincrement = true)
    private Long id;

    private String path;

    @Generated(hash = 1473062238)
    public OldImageModel(Long id, String path) {
        this.id = id;
        this.path = path;
    }

    @Generated(hash = 363730866)
    public OldImageModel() {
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
