// Stand-in for the Fire TV SDK's DiscoveryFilter (Amazon's, not served): services by id,
// continuous or one-shot.
package com.amazon.whisperplay.discovery;

import java.util.Arrays;
import java.util.Collections;
import java.util.EnumMap;
import java.util.Map;

public class DiscoveryFilter {
    @SuppressWarnings("rawtypes")
    private final Map<FilterKey, Iterable> criteria = new EnumMap<FilterKey, Iterable>(FilterKey.class);

    public DiscoveryFilter(String serviceId) {
        this(serviceId, false);
    }

    public DiscoveryFilter(String serviceId, boolean oneShot) {
        criteria.put(FilterKey.SERVICE_ID, Arrays.asList(serviceId.split(",")));
        if (oneShot) {
            criteria.put(FilterKey.ONE_SHOT, Collections.singletonList(Boolean.TRUE));
        }
    }

    @SuppressWarnings("rawtypes")
    public Map<FilterKey, Iterable> getCriteria() {
        return criteria;
    }
}
