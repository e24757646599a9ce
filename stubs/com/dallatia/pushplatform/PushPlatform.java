// Stand-in for the maker's push platform (a web service): keeps, per push token, the devices
// (by push id) registered for push and the alarm types each one is subscribed to.
package com.dallatia.pushplatform;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class PushPlatform {
    private static final PushPlatform INSTANCE = new PushPlatform();

    private final Map<String, Map<String, Set<Integer>>> subscriptions = new HashMap<>();

    public static PushPlatform getInstance() {
        return INSTANCE;
    }

    /** Registers (open) or removes the device for this token; false for an empty token or push id. */
    public synchronized boolean register(String token, String pushID, boolean open) {
        if (isEmpty(token) || isEmpty(pushID)) {
            return false;
        }
        Map<String, Set<Integer>> devices = subscriptions.get(token);
        if (open) {
            if (devices == null) {
                devices = new HashMap<>();
                subscriptions.put(token, devices);
            }
            if (!devices.containsKey(pushID)) {
                devices.put(pushID, new LinkedHashSet<>());
            }
        } else if (devices != null) {
            devices.remove(pushID);
        }
        return true;
    }

    /** The alarm types the device is subscribed to for this token, or null if it is not registered. */
    public synchronized List<Integer> query(String token, String pushID) {
        Map<String, Set<Integer>> devices = subscriptions.get(token);
        if (devices == null || !devices.containsKey(pushID)) {
            return null;
        }
        return new ArrayList<>(devices.get(pushID));
    }

    /** Replaces the device's subscribed alarm types; false if the device is not registered for the token. */
    public synchronized boolean subscribe(String token, String pushID, List<Integer> alarmTypes) {
        Map<String, Set<Integer>> devices = subscriptions.get(token);
        if (devices == null || !devices.containsKey(pushID)) {
            return false;
        }
        devices.put(pushID, new LinkedHashSet<>(alarmTypes));
        return true;
    }

    private static boolean isEmpty(String s) {
        return s == null || s.length() == 0;
    }
}
