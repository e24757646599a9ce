/*
 * Collects maps from a type to a factory object, and returns for one type the factories stored
 * under it across every map registered so far.
 */
package com.amazon.whisperlink.platform;

import java.util.LinkedList;
import java.util.List;
import java.util.Map;

public class FactoryRegistry {
    private List<Map<Class<?>, Object>> registries = new LinkedList();

    /**
     * Every value is checked to be an instance of its key type before the map is kept, which keeps
     * the cast in getAllFactories valid; one bad entry rejects the whole map.
     */
    public void register(Map<Class<?>, Object> registry) {
        for (Map.Entry<Class<?>, Object> entry : registry.entrySet()) {
            if (!entry.getKey().isAssignableFrom(entry.getValue().getClass())) {
                throw new IllegalArgumentException("Factory " + entry.getValue().toString() + " not of type " + entry.getKey().toString());
            }
        }
        this.registries.add(registry);
    }

    public <T> List<T> getAllFactories(Class<T> type) {
        List<T> list = new LinkedList<>();
        for (Map<Class<?>, Object> registry : this.registries) {
            // Only an exact key match counts, so a factory stored under a supertype is not
            // returned for a subtype.
            if (registry.containsKey(type)) {
                list.add((T) registry.get(type));
            }
        }
        return list;
    }
}
