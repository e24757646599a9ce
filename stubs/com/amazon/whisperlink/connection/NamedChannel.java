// Stand-in for the Fire TV SDK's NamedChannel (Amazon's, not served).
package com.amazon.whisperlink.connection;

public interface NamedChannel {
    String getName();
}
