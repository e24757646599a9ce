// Stand-in for the Fire TV SDK's HashServicesComponent (Amazon's, not served).
package com.amazon.whisperlink.core.platform;

import com.amazon.whisperlink.platform.HashServices;
import com.amazon.whisperlink.platform.PlatformComponent;

public interface HashServicesComponent extends PlatformComponent {
    HashServices getHashServices();
}
