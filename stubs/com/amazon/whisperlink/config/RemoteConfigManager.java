// Stand-in for the Fire TV SDK's RemoteConfigManager (Amazon's, not served): no remote
// configuration service, so the configuration is the one last set.
package com.amazon.whisperlink.config;

import android.content.Context;

import java.util.Map;

public class RemoteConfigManager {
    private static final RemoteConfigManager INSTANCE = new RemoteConfigManager();
    private String config;

    public interface Listener {
        void onConfigurationUpdated(String config);
    }

    public static RemoteConfigManager getInstance() {
        return INSTANCE;
    }

    public void init(Context context, Map<String, String> params, boolean refresh) {
    }

    public String registerListener(Listener listener) {
        return config;
    }
}
