/*
 * Base ServiceDescription whose constructor copies fixed PlatformSettings fields into final
 * fields, and whose buildDescriptor assembles a new ServiceId from them on every call. getKey goes
 * through a freshly built descriptor, so key and descriptor always come from the same values.
 * Subclasses reach packageName, hash, context and id directly.
 */
package com.amazon.whisperlink.platform;

import android.content.Context;

import com.amazon.whisperlink.core.ServiceDescription;
import com.amazon.whisperlink.service.ServiceAddress;
import com.amazon.whisperlink.service.ServiceCapability;
import com.amazon.whisperlink.service.ServiceId;
import com.amazon.whisperlink.service.ServiceRoute;
import com.amazon.whisperlink.util.ServiceNotifier;
import com.amazon.whisperlink.util.ThriftEnumUtil;

import java.util.List;

public abstract class ServiceDescriptionBase implements ServiceDescription {

    protected static final String DESCRIPTION_TAG = "ServiceDescription";

    private final String serviceName;
    private final List<ServiceCapability> capabilities;
    private final List<ServiceRoute> routes;
    private final List<ServiceAddress> addresses;
    private final Short version;
    private final String description;
    protected final String packageName;
    protected final String hash;
    protected final Context context;
    protected final String id;

    /**
     * Each field comes from a specific settings field: serviceName from appId, version from port,
     * packageName from appVersion, hash from appKey and id from deviceName.
     */
    public ServiceDescriptionBase(PlatformSettings settings) {
        this.serviceName = settings.appId;
        this.capabilities = settings.services;
        this.routes = settings.routes;
        this.addresses = settings.endpoints;
        this.version = settings.port;
        // The sanitized description is computed once here, so later changes to settings.token do
        // not reach descriptors built afterwards.
        this.description = ServiceNotifier.sanitize(settings.token, DESCRIPTION_TAG);

        this.packageName = settings.appVersion;
        this.hash = settings.appKey;
        this.context = settings.context;
        this.id = settings.deviceName;
    }

    @Override
    public String getId() {
        return id;
    }

    @Override
    public String getKey() {
        // Builds a whole ServiceId just to read its key, so the key follows every field
        // buildDescriptor sets.
        return this.buildDescriptor().getKey();
    }

    @Override
    public ServiceId buildDescriptor() {
        ServiceId des = new ServiceId();
        des.setServiceName(serviceName);
        // An empty list leaves the flag field unset instead of setting zero flags; the three lists
        // must be non-null, because size() is called on them.
        if (capabilities.size() != 0) {
            des.setCapabilities(ThriftEnumUtil.toFlags(capabilities.toArray(new ServiceCapability[capabilities.size()])));
        }
        if (routes.size() != 0) {
            des.setRoutes(ThriftEnumUtil.toFlags(routes.toArray(new ServiceRoute[routes.size()])));
        }
        if (addresses.size() != 0) {
            des.setAddresses(ThriftEnumUtil.toFlags(addresses.toArray(new ServiceAddress[addresses.size()])));
        }
        // version is a boxed Short, so a null port leaves the descriptor's version unset.
        if (version != null) {
            des.setVersion(version.shortValue());
        }
        des.setDescription(description);

        return des;
    }
}
