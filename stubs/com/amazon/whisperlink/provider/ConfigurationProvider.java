// Stand-in for the Fire TV SDK's ConfigurationProvider (Amazon's, not served).
package com.amazon.whisperlink.provider;

public interface ConfigurationProvider {
}
