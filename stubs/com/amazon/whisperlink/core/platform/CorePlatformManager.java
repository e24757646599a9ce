// Stand-in for the Fire TV SDK's CorePlatformManager (Amazon's, not served): the platform
// manager with the service manager that keeps the services the app's XML declares.
package com.amazon.whisperlink.core.platform;

import com.amazon.whisperlink.platform.PlatformManager2;

import java.util.ArrayList;
import java.util.List;

public class CorePlatformManager extends PlatformManager2 {
    public static class ServiceManager {
        public final List<String> services = new ArrayList<String>();
        public final List<String> dialServices = new ArrayList<String>();

        public synchronized void addServices(List<String> services, List<String> dialServices) {
            this.services.addAll(services);
            this.dialServices.addAll(dialServices);
        }
    }

    private final ServiceManager serviceManager = new ServiceManager();

    public static CorePlatformManager getInstance() {
        return (CorePlatformManager) PlatformManager2.getInstance();
    }

    public ServiceManager getServiceManager() {
        return serviceManager;
    }
}
