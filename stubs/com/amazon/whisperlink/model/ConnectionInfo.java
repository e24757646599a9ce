// Stand-in for the Fire TV SDK's hosting ConnectionInfo (Amazon's, not served): a device with
// its name, uuid, details and routes.
package com.amazon.whisperlink.model;

import java.util.HashMap;
import java.util.Map;

public class ConnectionInfo {
    public String friendlyName;
    public String uuid;
    public int deviceType;
    public DeviceDetails details;
    public Map<String, Route> routes = new HashMap<String, Route>();

    public ConnectionInfo(String friendlyName, String uuid, int deviceType) {
        this.friendlyName = friendlyName;
        this.uuid = uuid;
        this.deviceType = deviceType;
    }

    public ConnectionInfo(ConnectionInfo other) {
        this(other.friendlyName, other.uuid, other.deviceType);
        details = other.details;
        routes.putAll(other.routes);
    }

    @SuppressWarnings({"rawtypes", "unchecked"})
    public void setRoutes(Map routes) {
        this.routes = routes;
    }

    public void setDetails(DeviceDetails details) {
        this.details = details;
    }

    public void putRoute(String channel, Route route) {
        routes.put(channel, route);
    }
}
