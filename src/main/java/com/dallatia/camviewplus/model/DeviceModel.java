package com.dallatia.camviewplus.model;

import java.io.Serializable;

import org.greenrobot.greendao.annotation.Entity;
import org.greenrobot.greendao.annotation.Id;
import org.greenrobot.greendao.annotation.Generated;

/**
 * A recorder the user added: its address, login and push settings.
 */
@Entity
public class DeviceModel implements Serializable {

    private static final long serialVersionUID = 1L;

    @Id(autoincrement = true)
    private Long primaryKey;

    private String devName;

    private String address;

    private int port;

    private String userName;

    private String password;

    private int pushType;

    private int pushOn;

    private String pushID;

    @Generated(hash = 700274035)
    public DeviceModel(Long primaryKey, String devName, String address, int port, String userName, String password, int pushType, int pushOn, String pushID) {
        this.primaryKey = primaryKey;
        this.devName = devName;
        this.address = address;
        this.port = port;
        this.userName = userName;
        this.password = password;
        this.pushType = pushType;
        this.pushOn = pushOn;
        this.pushID = pushID;
    }

    @Generated(hash = 35891944)
    public DeviceModel() {
    }

    public Long getPrimaryKey() {
        return this.primaryKey;
    }

    public void setPrimaryKey(Long primaryKey) {
        this.primaryKey = primaryKey;
    }

    public String getDevName() {
        return this.devName;
    }

    public void setDevName(String devName) {
        this.devName = devName;
    }

    public String getAddress() {
        return this.address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public int getPort() {
        return this.port;
    }

    public void setPort(int port) {
        this.port = port;
    }

    public String getUserName() {
        return this.userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public String getPassword() {
        return this.password;
    }

    public void setPassword(String password) {
        this.password = password;
    }

    public int getPushType() {
        return this.pushType;
    }

    public void setPushType(int pushType) {
        this.pushType = pushType;
    }

    public int getPushOn() {
        return this.pushOn;
    }

    public void setPushOn(int pushOn) {
        this.pushOn = pushOn;
    }

    public String getPushID() {
        return this.pushID;
    }

    public void setPushID(String pushID) {
        this.pushID = pushID;
    }
}
