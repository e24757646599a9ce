// Stand-in for the Fire TV SDK's ClientTransport (Amazon's, not served): the connection a remote
// client's call came in on.
package com.amazon.whisperlink.transport;

public class ClientTransport {
    private final String deviceUuid;
    private final String appId;
    private final String connectionId;
    private final String channel;

    public ClientTransport(String deviceUuid, String appId, String connectionId, String channel) {
        this.deviceUuid = deviceUuid;
        this.appId = appId;
        this.connectionId = connectionId;
        this.channel = channel;
    }

    public String getDeviceUuid() {
        return deviceUuid;
    }

    public String getAppId() {
        return appId;
    }

    public String getConnectionId() {
        return connectionId;
    }

    public String getChannel() {
        return channel;
    }
}
