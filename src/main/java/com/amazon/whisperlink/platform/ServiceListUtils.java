/*
 * Compares two service lists using WhisperPlayService equality: services only in the new list,
 * only in the old list, or in both with differing metadata values. Results are built in new lists,
 * so neither input list is changed.
 */
package com.amazon.whisperlink.platform;

import com.amazon.whisperplay.WhisperPlayService;

import java.util.ArrayList;
import java.util.List;

public class ServiceListUtils {
    private ServiceListUtils() {
    }

    public static List<WhisperPlayService> getAdded(List<WhisperPlayService> oldList, List<WhisperPlayService> newList) {
        // Example: old [A, B] and new [B, C] give added [C]; removeAll drops every equal entry, so
        // duplicates of B vanish together.
        List<WhisperPlayService> res = new ArrayList<>(newList);
        res.removeAll(oldList);
        return res;
    }

    public static List<WhisperPlayService> getRemoved(List<WhisperPlayService> oldList, List<WhisperPlayService> newList) {
        // The same example gives removed [A].
        List<WhisperPlayService> res = new ArrayList<>(oldList);
        res.removeAll(newList);
        return res;
    }

    /**
     * A service counts as changed when it is in both lists and at least one named attribute
     * differs; with no attributes nothing is reported. The old match is the first equal entry
     * indexOf finds, and each new service is added at most once because the loop stops at the
     * first difference.
     */
    public static List<WhisperPlayService> getChangedServices(List<WhisperPlayService> oldList, List<WhisperPlayService> newList, String... attributes) {
        List<WhisperPlayService> changedServices = new ArrayList<>();
        for (WhisperPlayService newService : newList) {
            int index = oldList.indexOf(newService);
            if (index != -1) {
                WhisperPlayService oldService = oldList.get(index);
                int length = attributes.length;
                int i = 0;
                while (true) {
                    if (i >= length) {
                        break;
                    } else if (!equalsNullable(oldService.getMetadata().getValue(attributes[i]), newService.getMetadata().getValue(attributes[i]))) {
                        changedServices.add(newService);
                        break;
                    } else {
                        i++;
                    }
                }
            }
        }
        return changedServices;
    }

    private static boolean equalsNullable(String s1, String s2) {
        // Null and null compare equal, so an attribute missing from both versions is not a change,
        // while one missing from only one version is.
        if (s1 == null && s2 == null) {
            return true;
        }
        if (s1 == null || s2 == null) {
            return false;
        }
        return s1.equals(s2);
    }
}
