// Stand-in for the Fire TV SDK's ServerManager (Amazon's, not served).
package com.amazon.whisperlink.core.platform;

import com.amazon.whisperlink.platform.PlatformComponent;

public interface ServerManager extends PlatformComponent {
    interface Server {
        void start();

        void stop();

        boolean isStarted();
    }

    Server getServer();
}
