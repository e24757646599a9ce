/*
 * Declares a store that maps hash strings to lists of service ids, with lookup, deletion, purging,
 * start and stop.
 */
package com.amazon.whisperlink.platform;

import com.amazon.whisperlink.model.ServiceId;

import java.util.List;

public interface HashServices {
    long addHashServices(String hash, List<ServiceId> list);

    void countAndPurge(int max);

    int deleteHashServices(String hash);

    List<ServiceId> getServicesByHash(String hash);

    boolean hasHash(String hash);

    void start();

    void stop();
}
