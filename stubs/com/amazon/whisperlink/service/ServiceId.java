// Stand-in for the Fire TV SDK's discovery ServiceId (Amazon's, not served): a service's name,
// id and flags.
package com.amazon.whisperlink.service;

/**
 * Thrift-generated structs compare by field values, but this stub defines no equals or hashCode,
 * so two ServiceIds match only when identical.
 */
public class ServiceId {
    public String name;
    public String id;
    public String description;
    public int capabilities;
    public int routes;
    public int addresses;
    public short version;

    public ServiceId() {
    }

    public ServiceId(String name, String id, int capabilities, int routes, int addresses, short version) {
        this.name = name;
        this.id = id;
        this.capabilities = capabilities;
        this.routes = routes;
        this.addresses = addresses;
        this.version = version;
    }

    public String getName() {
        return name;
    }

    public String getKey() {
        return name + ":" + version;
    }

    public void setServiceName(String name) {
        this.name = name;
    }

    public void setCapabilities(int capabilities) {
        this.capabilities = capabilities;
    }

    public void setRoutes(int routes) {
        this.routes = routes;
    }

    public void setAddresses(int addresses) {
        this.addresses = addresses;
    }

    public void setVersion(short version) {
        this.version = version;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    @Override
    public String toString() {
        return "ServiceId(" + name + ", v" + version + ")";
    }
}
