// Stand-in for the Fire TV SDK's TransportManager (Amazon's, not served): the running
// platform's external channels.
package com.amazon.whisperlink.transport;

import com.amazon.whisperlink.platform.PlatformManager2;

public final class TransportManager {
    private static final TransportManager INSTANCE = new TransportManager();

    public static TransportManager getInstance() {
        return INSTANCE;
    }

    public ExternalChannelFactory[] getExternalChannelFactories() {
        PlatformManager2 platform = PlatformManager2.peekInstance();
        return platform == null ? new ExternalChannelFactory[0]
                : platform.getExternalChannels().toArray(new ExternalChannelFactory[0]);
    }
}
