// Stand-in for the Fire TV SDK's channel InternalChannelFactory (Amazon's, not served).
package com.amazon.whisperlink.channel;

import com.amazon.whisperlink.connection.NamedChannel;

public interface InternalChannelFactory extends NamedChannel, com.amazon.whisperlink.transport.InternalChannelFactory {
    void start();

    void stop();
}
