// Stand-in for the Fire TV SDK's AndroidPlatformComponent (Amazon's, not served).
package com.amazon.whisperlink.port.android.component;

import android.content.Context;

import com.amazon.whisperlink.model.ConnectionInfo;
import com.amazon.whisperlink.platform.PlatformComponent;
import com.amazon.whisperlink.platform.PlatformContext;

public interface AndroidPlatformComponent extends PlatformComponent {
    String getAppName();

    void init(PlatformContext context);

    ConnectionInfo getConnectionInfo(boolean global);

    String getRemoteConfig();

    boolean checkCompatibility(ConnectionInfo info);

    String getDeviceId();

    Context getContext();

    void onSleep();

    String getNetworkId();
}
