package com.amazon.whisperlink.platform;

import com.amazon.whisperlink.model.ServiceId;

import java.util.List;

/**
 * Storage of service id lists keyed by hash. The platform calls start and stop on the thread pool.
 */
public interface HashServices {
    long addHashServices(String str, List<ServiceId> list);

    void countAndPurge(int i);

    int deleteHashServices(String str);

    List<ServiceId> getServicesByHash(String str);

    boolean hasHash(String str);

    void start();

    void stop();
}
