/*
 * Supplies the providers that GenericAndroidPlatform passes to ServiceDescriptionParser: settings
 * come from AndroidSettingsProvider, while createConfigurationProvider returns null for any input.
 */
package com.amazon.whisperlink.platform;

import android.content.Context;

import com.amazon.whisperlink.core.android.AndroidSettingsProvider;
import com.amazon.whisperlink.provider.ConfigurationProvider;
import com.amazon.whisperlink.provider.SettingsProvider;

import java.util.Map;

class PlatformFactory implements ProviderFactory {
    PlatformFactory() {
    }

    @Override
    public SettingsProvider createSettingsProvider(PlatformSettings platformSettings) {
        return new AndroidSettingsProvider(platformSettings);
    }

    @Override
    public ConfigurationProvider createConfigurationProvider(Context context, Map<String, String> map) {
        return null;
    }
}
