// Stand-in for the Fire TV SDK's NetworkEvent (Amazon's, not served).
package com.amazon.whisperlink.util;

public class NetworkEvent {
    private final boolean connected;

    public NetworkEvent(boolean connected) {
        this.connected = connected;
    }

    public boolean isConnected() {
        return connected;
    }

    @Override
    public String toString() {
        return "NetworkEvent{connected=" + connected + "}";
    }
}
