// Stand-in for the Fire TV SDK's transport InternalChannelFactory (Amazon's, not served).
package com.amazon.whisperlink.transport;

public interface InternalChannelFactory {
}
