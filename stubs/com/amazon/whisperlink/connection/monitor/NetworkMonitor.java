// Stand-in for the Fire TV SDK's NetworkMonitor (Amazon's, not served).
package com.amazon.whisperlink.connection.monitor;

public interface NetworkMonitor {
}
