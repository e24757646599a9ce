// Stand-in for the Fire TV SDK's transport ExternalChannelFactory (Amazon's, not served).
package com.amazon.whisperlink.transport;

import com.amazon.whisperlink.model.Route;

import org.apache.thrift.transport.TTransportException;

public interface ExternalChannelFactory {
    boolean isAvailable();

    Route getRoute() throws TTransportException;

    String getChannelName();
}
