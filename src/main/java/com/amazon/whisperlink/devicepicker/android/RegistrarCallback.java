/*
 * Acts as a Thrift service that implements RegistrarCb and passes registrar discovery events on to
 * a DefaultDeviceDataSource. createProcessor wraps this object in a RegistrarCb.Processor, so
 * incoming calls are sent to the methods here. Calls for an added or removed service pass on the
 * connection info, service id and discovery key. searchComplete passes on only the signal, and
 * discoveryComplete only logs.
 */
package com.amazon.whisperlink.devicepicker.android;

import com.amazon.whisperlink.service.ConnectionInfo;
import com.amazon.whisperlink.service.RegistrarCb;
import com.amazon.whisperlink.service.ServiceId;
import com.amazon.whisperlink.util.Logger;

import org.apache.thrift.TException;
import org.apache.thrift.TProcessor;

/**
 * Forwards device discovery events from the registrar to a
 * {@link DefaultDeviceDataSource}.
 */
public class RegistrarCallback extends com.amazon.whisperlink.services.ThriftServiceBase implements
        RegistrarCb.Iface {
    private static final String TAG = "RegistrarCB";
    /**
     * Set once in the constructor; every forwarded callback goes to this source.
     */
    private DefaultDeviceDataSource dataSource;

    public RegistrarCallback(DefaultDeviceDataSource source) {
        this.dataSource = source;
    }

    @Override
    public TProcessor createProcessor() {
        Logger.debug(TAG, "RegistrarCb: create processor");
        return new RegistrarCb.Processor<>(this);
    }

    @Override
    public void serviceAdded(ConnectionInfo deviceInfo, ServiceId serviceId,
                  String discoveryKey) throws TException {
        Logger.debug(TAG, "service Added. Device=" + deviceInfo.device + ", description=" + serviceId.id);
        // Opens a perf event named DevicePicker_AddToDialog before the data source handles the new
        // service.
        Logger.perf(TAG, "DevicePicker_AddToDialog", "Perf Logging", Logger.LogConfig.PerfEvent.START);
        dataSource.onServiceAdded(deviceInfo, serviceId, discoveryKey);
    }

    @Override
    public void serviceRemoved(ConnectionInfo deviceInfo, ServiceId serviceId,
                  String discoveryKey) throws TException {
        Logger.debug(TAG, "RegistrarCb: new service removed. Device=" + deviceInfo.device
                + ", description=" + serviceId.id);
        dataSource.onServiceRemoved(deviceInfo, serviceId, discoveryKey);
    }

    @Override
    public void searchComplete(String discoveryKey) throws TException {
        Logger.debug(TAG, "RegistrarCb: search complete using explorer=" + discoveryKey);
        // The discovery key is logged but not passed on; the data source is told only that the
        // search ended.
        dataSource.onSearchComplete();
    }

    @Override
    public void discoveryComplete(String discoveryKey) throws TException {
        Logger.debug(TAG, "RegistrarCb: discovery complete using explorer=" + discoveryKey);
    }

    @Override
    public Object getServiceObject() {
        // The service object is this callback itself, the same instance that createProcessor
        // wraps.
        return this;
    }
}
