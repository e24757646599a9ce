// Stand-in for the Fire TV SDK's AndroidHashServicesProvider (Amazon's, not served): service
// lists kept by hash in memory.
package com.amazon.whisperlink.port.android;

import android.content.Context;

import com.amazon.whisperlink.model.ServiceId;
import com.amazon.whisperlink.platform.HashServices;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class AndroidHashServicesProvider implements HashServices {
    private final Map<String, List<ServiceId>> byHash = new ConcurrentHashMap<String, List<ServiceId>>();

    public AndroidHashServicesProvider(Context context) {
    }

    @Override
    public long addHashServices(String hash, List<ServiceId> list) {
        byHash.put(hash, new ArrayList<ServiceId>(list));
        return list.size();
    }

    @Override
    public void countAndPurge(int max) {
        while (byHash.size() > max) {
            byHash.remove(byHash.keySet().iterator().next());
        }
    }

    @Override
    public int deleteHashServices(String hash) {
        List<ServiceId> removed = byHash.remove(hash);
        return removed == null ? 0 : removed.size();
    }

    @Override
    public List<ServiceId> getServicesByHash(String hash) {
        return byHash.get(hash);
    }

    @Override
    public boolean hasHash(String hash) {
        return byHash.containsKey(hash);
    }

    @Override
    public void start() {
    }

    @Override
    public void stop() {
    }
}
