// Stand-in for the Fire TV SDK's RemoteConfigManager (Amazon's, not served): no remote
// configuration service, so there is no configuration.
package com.amazon.whisperlink.config;

import android.content.Context;

import java.util.Map;

public class RemoteConfigManager {
    private static final RemoteConfigManager INSTANCE = new RemoteConfigManager();

    public interface Listener {
        void onConfigurationUpdated(String config);
    }

    public static RemoteConfigManager getInstance() {
        return INSTANCE;
    }

    public void init(Context context, Map<String, String> params, boolean refresh) {
    }

    public String registerListener(Listener listener) {
        return null;
    }
}
