// Stand-in for the Fire TV SDK's hosting ServiceId (Amazon's, not served): a hosted service's sid
// and flags.
package com.amazon.whisperlink.model;

public class ServiceId {
    private String sid;
    private int capability;
    private String friendlyName;
    private short version;
    private int security;

    public ServiceId() {
    }

    public ServiceId(ServiceId other) {
        sid = other.sid;
        capability = other.capability;
        friendlyName = other.friendlyName;
        version = other.version;
        security = other.security;
    }

    public String getSid() {
        return sid;
    }

    public void setSid(String sid) {
        this.sid = sid;
    }

    public void setCapability(int capability) {
        this.capability = capability;
    }

    public String getFriendlyName() {
        return friendlyName;
    }

    public void setFriendlyName(String friendlyName) {
        this.friendlyName = friendlyName;
    }

    public void setVersion(short version) {
        this.version = version;
    }

    public void setSecurity(int security) {
        this.security = security;
    }
}
