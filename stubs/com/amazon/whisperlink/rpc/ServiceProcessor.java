// Stand-in for the Fire TV SDK's ServiceProcessor (Amazon's, not served): dispatches a call to
// the hosted service's interface method; Thrift wire decoding is not simulated.
package com.amazon.whisperlink.rpc;

import com.amazon.whisperlink.endpoint.EndpointCodec;

import org.apache.thrift.TException;
import org.apache.thrift.TProcessor;
import org.apache.thrift.protocol.TProtocol;

import java.lang.reflect.Method;

public class ServiceProcessor<T> implements TProcessor {
    private final Class<T> iface;
    private final T impl;

    public ServiceProcessor(Class<T> iface, T impl, EndpointCodec codec) {
        this.iface = iface;
        this.impl = impl;
    }

    @Override
    public boolean process(TProtocol in, TProtocol out) throws TException {
        throw new TException("Thrift wire calls are not simulated; use invoke");
    }

    public Object invoke(String method, Object... params) throws Exception {
        for (Method m : iface.getMethods()) {
            if (m.getName().equals(method) && m.getParameterTypes().length == params.length) {
                return m.invoke(impl, params);
            }
        }
        throw new NoSuchMethodException(iface.getName() + "." + method);
    }
}
