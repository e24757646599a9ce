/*
 * Callback that receives platform components keyed by their component class.
 */
package com.amazon.whisperlink.platform;

import java.util.Map;

public interface ServiceRegistrar {
    void setServices(Map<Class<? extends PlatformComponent>, PlatformComponent> map);
}
