// Stand-in for the Fire TV SDK's ProviderFactory (Amazon's, not served).
package com.amazon.whisperlink.platform;

import android.content.Context;

import com.amazon.whisperlink.provider.ConfigurationProvider;
import com.amazon.whisperlink.provider.SettingsProvider;

import java.util.Map;

public interface ProviderFactory {
    SettingsProvider createSettingsProvider(PlatformSettings settings);

    ConfigurationProvider createConfigurationProvider(Context context, Map<String, String> config);
}
