// Stand-in for the Fire TV SDK's channel ExternalChannelFactory (Amazon's, not served).
package com.amazon.whisperlink.channel;

import com.amazon.whisperlink.connection.NamedChannel;
import com.amazon.whisperlink.util.NetworkEvent;

public interface ExternalChannelFactory extends NamedChannel, com.amazon.whisperlink.transport.ExternalChannelFactory {
    String getChannelType();

    void start();

    void stop();

    void onNetworkEvent(NetworkEvent event);
}
