// Stand-in for the Fire TV SDK's MemoryChannelFactory (Amazon's, not served).
package com.amazon.whisperlink.channel.memory;

import com.amazon.whisperlink.channel.MemoryChannel;

public class MemoryChannelFactory extends MemoryChannel {
}
