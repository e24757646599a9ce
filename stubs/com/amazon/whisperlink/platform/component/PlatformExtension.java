// Stand-in for the Fire TV SDK's PlatformExtension (Amazon's, not served).
package com.amazon.whisperlink.platform.component;

import com.amazon.whisperlink.platform.PlatformComponent;

public interface PlatformExtension extends PlatformComponent {
}
