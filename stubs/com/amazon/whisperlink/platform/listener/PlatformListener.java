// Stand-in for the Fire TV SDK's PlatformListener (Amazon's, not served).
package com.amazon.whisperlink.platform.listener;

public interface PlatformListener {
    void onPlatformEvent(String event);
}
