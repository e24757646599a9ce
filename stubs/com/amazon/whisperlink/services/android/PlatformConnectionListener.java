// Stand-in for the Fire TV SDK's PlatformConnectionListener (Amazon's, not served).
package com.amazon.whisperlink.services.android;

public interface PlatformConnectionListener {
    void onConnected();

    void onDisconnected();

    void onConnectFailed(int errCode);

    void onDisconnectFailed(int errCode);
}
