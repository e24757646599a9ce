// Stand-in for the Fire TV SDK's SettingsProvider (Amazon's, not served).
package com.amazon.whisperlink.provider;

public interface SettingsProvider {
}
