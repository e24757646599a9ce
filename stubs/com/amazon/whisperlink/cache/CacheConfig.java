// Stand-in for the Fire TV SDK's CacheConfig (Amazon's, not served).
package com.amazon.whisperlink.cache;

public interface CacheConfig {
    int getExpiryTimeMillis();
}
