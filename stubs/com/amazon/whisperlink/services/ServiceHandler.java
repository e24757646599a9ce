// Stand-in for the Fire TV SDK's ServiceHandler (Amazon's, not served).
package com.amazon.whisperlink.services;

import com.amazon.whisperlink.model.ServiceId;
import com.amazon.whisperlink.transport.InternalChannelFactory;

import org.apache.thrift.TProcessor;

public interface ServiceHandler {
    enum ConnectionMode { DEFAULT, EXCLUSIVE }

    TProcessor getProcessor();

    Object getServiceImplementation();

    ServiceId getServiceId();

    boolean isSecure();

    void onServerStart();

    void onServerStop();

    void onServerReset();

    String lookupProperty(String key);

    int getPriority();

    ConnectionMode getConnectionMode(InternalChannelFactory factory);
}
