/*
 * Receives Thrift discovery callbacks and forwards each to a DiscoveryManagerImpl. A server start
 * triggers a platform start, and service updates and refresh completions are passed on with their
 * filter query. getProcessor wraps this object in a ServiceDiscovery processor and
 * getServiceHandler returns this same object, so incoming calls land on the methods here.
 */
package com.amazon.whisperlink.platform;

import com.amazon.whisperlink.protocol.ServiceDiscovery;
import com.amazon.whisperlink.service.ServiceEndpoint;
import com.amazon.whisperlink.services.ThriftServiceBase;
import com.amazon.whisperlink.util.Logger;

import java.util.List;
import java.util.Map;

import org.apache.thrift.TException;
import org.apache.thrift.TProcessor;

public class ServiceDiscoveryCallback extends ThriftServiceBase implements ServiceDiscovery.ServiceDiscoveryListener {
    private static final String LOG_TAG = "ServiceDiscoveryCB";
    private DiscoveryManagerImpl handler;

    public ServiceDiscoveryCallback(DiscoveryManagerImpl handler) {
        this.handler = handler;
    }

    @Override
    public TProcessor getProcessor() {
        return new ServiceDiscovery.ServiceDiscoveryProcessor<>(this);
    }

    @Override
    public void onServerStart() {
        // Errors from starting the platform are logged and dropped, so this callback itself never
        // throws.
        try {
            this.handler.startPlatform();
        } catch (Exception e) {
            Logger.error(LOG_TAG, "error handling onServerStart", e);
        }
    }

    @Override
    public void onServicesUpdated(Map<String, String> filterQuery, List<ServiceEndpoint> endpoints) throws TException {
        Logger.debug(LOG_TAG, String.format("services update. Filter: %s, Service endpoints: %s", filterQuery, endpoints));
        // Unlike onServerStart, any exception from the handler here propagates to the Thrift
        // caller.
        this.handler.onServicesUpdated(filterQuery, endpoints);
    }

    @Override
    public void onRefreshComplete(Map<String, String> filterQuery) throws TException {
        Logger.debug(LOG_TAG, String.format("refresh complete. Filter: %s", filterQuery));
        this.handler.onFilterRefreshed(filterQuery);
    }

    @Override
    public Object getServiceHandler() {
        return this;
    }
}
