// Stand-in for the Fire TV SDK's IdentityProvider (Amazon's, not served).
package com.amazon.whisperlink.platform.identity;

import com.amazon.whisperlink.platform.PlatformComponent;

public interface IdentityProvider extends PlatformComponent {
    class IdentityProperties {
        public String account;
        public String deviceName;
    }

    void setIdentity(IdentityProperties properties);
}
