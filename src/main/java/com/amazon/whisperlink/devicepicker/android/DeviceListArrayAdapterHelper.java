/*
 * Connects device data sources to a list adapter. It holds one default source from the cache,
 * chosen by setServiceIds, and may hold extra sources added directly. Listener events from any
 * source are posted to the main thread, where devices are filtered, added to the adapter without
 * duplicates and sorted. The running flag records whether start was called, so a default source
 * obtained later is set up at once.
 */
package com.amazon.whisperlink.devicepicker.android;

import android.content.Context;

import com.amazon.whisperlink.service.ConnectionInfo;
import com.amazon.whisperlink.util.Logger;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

public class DeviceListArrayAdapterHelper implements DeviceDataSourceListener {

    private static final String LOG_TAG = "DeviceListArrayAdapterHelper";
    private final DeviceListArrayAdapter adapter;
    private DefaultDeviceDataSource dataSource;
    /**
     * Applied to each default source this helper takes.
     */
    private boolean includeLocal = false;
    /**
     * Tells setUpDataSource whether to call setUp on a newly taken source.
     */
    private volatile boolean running = false;
    private Set<String> transports;
    private DeviceFilter customFilter;
    /**
     * Extra sources only; the default source is held separately and clearAll does not touch it.
     */
    private final List<DeviceDataSource> dataSources;

    DeviceListArrayAdapterHelper(final Context context,
            final DeviceListArrayAdapter adapter) {
        this.adapter = adapter;
        dataSources = new ArrayList<DeviceDataSource>();
    }

    public synchronized final void setTransports(final Set<String> transports) {
        Logger.d(LOG_TAG, "setUp");
        this.transports = transports;
    }

    /**
     * Marks a filter to use for a custom UI.
     */
    public void setCustomFilter(final DeviceFilter customFilter) {
        Logger.d(LOG_TAG, "setCustomFilter");
        this.customFilter = customFilter;
    }

    /**
     * Initializes and starts registrar callbacks and starts to poll devices.
     * Data source will remain active until released with {@link #stop()} call.
     */
    public synchronized void start() {
        Logger.d(LOG_TAG, "setUp");
        // With no default source yet, only the flag is set, and setUpDataSource calls setUp when a
        // source arrives.
        if (dataSource != null) {
            dataSource.setUp();
        }
        running = true;
    }

    /**
     * Only logs the detach.
     */
    public void onDetach() {
        Logger.d(LOG_TAG, "onDetach");
    }

    public synchronized void stop() {
        Logger.d(LOG_TAG, "tearDown");
        // Releases this helper's reference to the cached source; the cache stops it only when the
        // last holder releases it.
        tearDownDataSource();
        running = false;
    }

    // /////////////////////////////////////
    // Data source set up and tear down
    // /////////////////////////////////////
    private synchronized void tearDownDataSource() {
        Logger.d(LOG_TAG, "tearDownDefaultDataSource - clean up old defaultDS");
        if (dataSource != null) {
            // The listener is removed before release, so a shared source no longer reaches this
            // adapter.
            dataSource.removeListener(this);
            DefaultDeviceDataSourceCache.removeDataSource(dataSource);
            dataSource = null;
        }
    }

    public void addDataSource(DeviceDataSource dataSource) {
        Logger.d(LOG_TAG, "addDataSource");

        if (!dataSources.contains(dataSource)) {
            dataSource.addListener(this);
            dataSources.add(dataSource);
            // Devices the source already knows are shown at once rather than waiting for its next
            // change.
            addFilteredDevices(dataSource.getDevices());
        }
    }

    public void clearAll() {
        for (DeviceDataSource source : dataSources) {
            source.removeListener(this);
        }
        dataSources.clear();
        // Also empties the adapter, so devices from the default source are dropped until its next
        // notification.
        adapter.clear();
    }

    public synchronized void setIncludeLocal(boolean includeLocal) {
        // Stored for the sources setUpDataSource takes later, and applied to the current one.
        this.includeLocal = includeLocal;
        if (dataSource != null) {
            dataSource.setIncludeLocal(includeLocal);
        }
    }

    public synchronized void setServiceIds(List<String> serviceIds) {
        Logger.d(LOG_TAG, "setServiceIds : " + serviceIds);
        // With the same ids the current source is kept and re-filled; otherwise it is released and
        // a new one is taken.
        if (dataSource != null && dataSource.matchesServiceIds(serviceIds)) {
            Logger.d(LOG_TAG, "setServiceIds - reusing same defaultDS as sids are the same");
            dataSource.refresh();
        } else {
            tearDownDataSource();
            setUpDataSource(serviceIds);
        }
    }

    private synchronized void setUpDataSource(final List<String> serviceIds) {
        Logger.d(LOG_TAG, "setUpDefaultDataSource - set up new defaultDS");
        dataSource = DefaultDeviceDataSourceCache.getDataSource(serviceIds);
        // The listener is registered before setUp and reload, so the first fill reaches this
        // adapter.
        dataSource.addListener(this);
        dataSource.setIncludeLocal(includeLocal);
        // Passing null resets the source to its default transports.
        dataSource.setTransports(transports);
        if (running) {
            // setUp runs on the thread pool, so it may not have marked the source running by the
            // time reload runs.
            dataSource.setUp();
        }
        // reload calls refresh: a running source fills now, while a stopped one marks the fill
        // pending for setUp's task.
        dataSource.reload(serviceIds);
    }

    // ///////////////
    // DeviceDataSourceListener
    // ///////////////
    @Override
    public void onDataSourceChanged(final DeviceDataSource dataSource) {
        Logger.d(LOG_TAG, "update");
        addFilteredDevices(dataSource.getDevices());
    }

    @Override
    public void onDeviceAdded(final DeviceDataSource dataSource, final ConnectionInfo device) {
        Logger.d(LOG_TAG, "deviceAdded");
        final List<ConnectionInfo> devices = new ArrayList<ConnectionInfo>();
        // Wrapped in a list so single additions share the filtering path with full updates.
        devices.add(device);
        addFilteredDevices(devices);
    }

    @Override
    public void onDeviceRemoved(final DeviceDataSource dataSource, final ConnectionInfo device) {
        // Remove the device on the main thread
        ResourceUtil.runOnMainThread(new Runnable() {
            @Override
            public void run() {
                Logger.d(LOG_TAG, "deviceRemoved");
                // Runs on the main thread, like the additions, so adapter changes are made in
                // order.
                adapter.remove(device);
                adapter.notifyDataSetChanged();
            }
        });
    }

    /**
     * Returns the explorer recorded by the default data source for the device, or null.
     * @param deviceId
     * @return
     */
    public synchronized String getExplorer(final String deviceId) {
        return dataSource != null ? dataSource.getExplorer(deviceId) : null;
    }

    /**
     * Adds the devices that are not yet in the adapter and pass the custom filter.
     * @param devices
     */
    private void addFilteredDevices(final List<ConnectionInfo> devices) {
        Logger.d(LOG_TAG, "filterAndAddToAdapter - received device count:" + devices.size());

        ResourceUtil.runOnMainThread(new Runnable() {
            @Override
            public void run() {
                Logger.perf(LOG_TAG,
                        "DevicePicker_CustomFilter",
                        "Perf Logging",
                        Logger.Metrics.Phase.START);

                for (ConnectionInfo device : devices) {
                    if (shouldAdd(device)) {
                        adapter.add(device);
                    }
                }

                Logger.perf(LOG_TAG,
                        "DevicePicker_CustomFilter",
                        "Perf Logging",
                        Logger.Metrics.Phase.END);
                adapter.sort();
                adapter.notifyDataSetChanged();

                Logger.perf(LOG_TAG,
                        "DevicePicker_AddToDialog",
                        "Perf Logging",
                        Logger.Metrics.Phase.END);
            }

            private boolean shouldAdd(final ConnectionInfo device) {
                // getPosition below zero means not yet in the adapter, so repeated updates add no
                // duplicates; a null filter accepts everything.
                return adapter.getPosition(device) < 0 && (customFilter == null || customFilter.accept(device));
            }
        });
    }
}
