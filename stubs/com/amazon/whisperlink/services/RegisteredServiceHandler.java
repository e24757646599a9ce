// Stand-in for the Fire TV SDK's RegisteredServiceHandler (Amazon's, not served).
package com.amazon.whisperlink.services;

import com.amazon.whisperlink.model.Registrar;

import org.apache.thrift.TException;

import java.util.List;

public interface RegisteredServiceHandler extends ServiceHandler {
    void registerService(Registrar.Client client, List<String> channels) throws TException;
}
