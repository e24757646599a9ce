// Stand-in for the Fire TV SDK's AndroidSettingsProvider (Amazon's, not served).
package com.amazon.whisperlink.core.android;

import com.amazon.whisperlink.platform.PlatformSettings;
import com.amazon.whisperlink.provider.SettingsProvider;

public class AndroidSettingsProvider implements SettingsProvider {
    final PlatformSettings settings;

    public AndroidSettingsProvider(PlatformSettings settings) {
        this.settings = settings;
    }
}
