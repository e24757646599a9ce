// Stand-in for the Fire TV SDK's ServiceFilter (Amazon's, not served): reads a converted
// discovery filter and matches service ids against it.
package com.amazon.whisperplay.filter;

import java.util.Arrays;
import java.util.Map;

public class ServiceFilter {
    private final Map<String, String> filter;

    public ServiceFilter(Map<String, String> filter) {
        this.filter = filter;
    }

    public boolean isOneShot() {
        return "true".equals(filter.get("oneShot"));
    }

    public boolean matches(String serviceId) {
        String ids = filter.get("serviceId");
        return ids != null && Arrays.asList(ids.split(",")).contains(serviceId);
    }
}
