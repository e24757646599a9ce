/*
 * Shares one data source per service id list and counts the callers holding each one. A null or
 * empty list maps to the same null key, and List equality makes order part of the key.
 * getDataSource creates on a miss and increments. removeDataSource decrements, and when the count
 * reaches zero it drops the entry and tears the source down on the thread pool.
 */
package com.amazon.whisperlink.devicepicker.android;

import com.amazon.whisperlink.annotation.FieldAnnotations.ObservedField;
import com.amazon.whisperlink.util.Logger;
import com.amazon.whisperlink.util.ThreadPool;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/** Maintains a cache of DefaultDeviceDataSource objects. */
public class DefaultDeviceDataSourceCache {
    private static final String LOG_TAG = "DefaultDeviceDataSourceCache";

    @ObservedField(name = "dataSourceMap")
    private static Map<List<String>, RefCountedDataSource> dataSources = new HashMap<List<String>, RefCountedDataSource>();

    /**
     * Returns a DefaultDeviceDataSource instance matching the given argument.
     * Uses a simple cache to cache the DefaultDeviceDataSource instances.
     * @param serviceIds
     * @return DefaultDeviceDataSource
     */
    public static DefaultDeviceDataSource getDataSource(final List<String> serviceIds) {
        Logger.d(LOG_TAG, "getDataSource: dataSourceMap instance:" + dataSources);
        List<String> tempServiceIds = serviceIds;
        if (tempServiceIds != null && tempServiceIds.isEmpty()) {
            // Normalizing lets null and empty lists share one source; the source gets the same
            // list, so its getServiceIds later finds this key again.
            tempServiceIds = null;
        }
        synchronized (dataSources) {
            RefCountedDataSource rds = dataSources.get(tempServiceIds);
            if (rds == null) {
                Logger.d(LOG_TAG, "getDataSource: creating new data source:" + tempServiceIds);
                rds = new RefCountedDataSource(tempServiceIds);
                dataSources.put(tempServiceIds, rds);
            }

            rds.incrementRefCount();
            return rds.dataSource;
        }
    }

    /**
     * Removes the argument from the DefaultDeviceDataSource cache.
     * @param ds
     */
    public static void removeDataSource(final DefaultDeviceDataSource ds) {
        if (ds == null) {
            return;
        }

        // Calls the source's getServiceIds, so a source not created by this cache is not found and
        // is ignored.
        List<String> key = ds.getServiceIds();
        synchronized (dataSources) {
            RefCountedDataSource rds = dataSources.get(key);
            if (rds == null) {
                return;
            }

            rds.decrementRefCount();
            if (!rds.hasReferences()) {
                // Removed before the teardown runs, so a later getDataSource builds a new source
                // and never gets the one being stopped.
                dataSources.remove(key);
                rds.stopAsync();
            }
            Logger.d(LOG_TAG, "removeDataSource: after remove dataSourceMap instance:" + dataSources);
        }
    }

    private static class RefCountedDataSource {
        private DefaultDeviceDataSource dataSource = null;
        private int refCount = 0;

        private RefCountedDataSource(List<String> serviceIds) {
            this.dataSource = new DefaultDeviceDataSource(serviceIds);
        }

        private synchronized void incrementRefCount() {
            refCount++;
            Logger.d(LOG_TAG, "incrementRefCount: sid " + dataSource.getServiceIds() + " new refCount " + refCount);
        }

        private synchronized void decrementRefCount() {
            refCount--;
            Logger.d(LOG_TAG, "decrementRefCount: sid " + dataSource.getServiceIds() + " new refCount " + refCount);
        }

        private synchronized boolean hasReferences() {
            return refCount > 0;
        }

        private void stopAsync() {
            // Hands tearDown to the pool, and tearDown in turn queues its own task, so nothing
            // blocks while the map lock is held.
            ThreadPool.submit(LOG_TAG + "_tearDn", new Runnable() {
                @Override
                public void run() {
                    dataSource.tearDown();
                }
            });
        }
    }
}
