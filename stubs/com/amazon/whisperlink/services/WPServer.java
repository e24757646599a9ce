// Stand-in for the Fire TV SDK's WPServer (Amazon's, not served): serves hosted services on a
// pool of worker threads; a call from a remote client runs on a worker that knows the client's
// transport.
package com.amazon.whisperlink.services;

import com.amazon.whisperlink.model.DeviceCallback;
import com.amazon.whisperlink.model.Registrar;
import com.amazon.whisperlink.model.ServiceId;
import com.amazon.whisperlink.rpc.ServiceProcessor;
import com.amazon.whisperlink.transport.ClientTransport;
import com.amazon.whisperlink.util.ServiceNotifier;
import com.amazon.whisperlink.util.StandInNetwork;

import org.apache.thrift.TException;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.Callable;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;

public class WPServer {
    private static final Map<Thread, ClientTransport> TRANSPORTS = new ConcurrentHashMap<Thread, ClientTransport>();

    public static class Args {
        final List<ServiceHandler> handlers;
        int maxThreads = 1;
        String serviceId;

        @SuppressWarnings({"rawtypes", "unchecked"})
        public Args(List handlers) {
            this.handlers = new ArrayList<ServiceHandler>(handlers);
        }

        public Args setMaxThreads(int maxThreads) {
            this.maxThreads = maxThreads;
            return this;
        }

        public Args setServiceId(String serviceId) {
            this.serviceId = serviceId;
            return this;
        }
    }

    private final Args args;
    private ExecutorService workers;

    public WPServer(Args args) {
        this.args = args;
    }

    public static Object getTransportForThread(Thread thread) {
        return TRANSPORTS.get(thread);
    }

    public synchronized void start() throws TException {
        workers = Executors.newFixedThreadPool(args.maxThreads);
        for (ServiceHandler handler : args.handlers) {
            if (handler instanceof CallbackServiceHandler) {
                ServiceId id = handler.getServiceId();
                id.setSid("cb." + UUID.randomUUID());
                ((CallbackServiceHandler) handler).setDeviceCallback(
                        new DeviceCallback(ServiceNotifier.getLocalDevice(false), id));
            }
            if (handler instanceof RegisteredServiceHandler) {
                ((RegisteredServiceHandler) handler).registerService(new Registrar.Client(),
                        Collections.singletonList("inet"));
            }
            StandInNetwork.get().host(handler.getServiceId().getSid(), this);
            handler.onServerStart();
        }
    }

    public synchronized boolean isServing() {
        return workers != null;
    }

    public synchronized void stop() {
        if (workers == null) {
            return;
        }
        for (ServiceHandler handler : args.handlers) {
            StandInNetwork.get().unhost(handler.getServiceId().getSid());
            handler.onServerStop();
        }
        workers.shutdown();
        workers = null;
    }

    public void shutdown() {
        stop();
    }

    /** Runs a remote client's call of a method of the hosted service on a worker thread. */
    public Future<Object> call(final ClientTransport client, final String method, final Object... params) {
        ExecutorService pool;
        synchronized (this) {
            pool = workers;
        }
        return pool.submit(new Callable<Object>() {
            @Override
            public Object call() throws Exception {
                TRANSPORTS.put(Thread.currentThread(), client);
                try {
                    return ((ServiceProcessor<?>) args.handlers.get(0).getProcessor()).invoke(method, params);
                } finally {
                    TRANSPORTS.remove(Thread.currentThread());
                }
            }
        });
    }
}
