/*
 * Plain mutable holder for app identity, the Android context, the device name, and the endpoints,
 * routes and services to set up; callers read and write the public fields directly.
 */
package com.amazon.whisperlink.platform;

import android.content.Context;

import com.amazon.whisperlink.service.ServiceAddress;
import com.amazon.whisperlink.service.ServiceCapability;
import com.amazon.whisperlink.service.ServiceRoute;

import java.util.ArrayList;
import java.util.List;

public class PlatformSettings {
    public String appId;
    public String appKey;
    public String appVersion;
    public Context context;
    public List<ServiceAddress> endpoints = new ArrayList();
    /**
     * port and token start null, while the lists start empty, so callers can add to the lists
     * without a null check.
     */
    public Short port = null;
    public List<ServiceRoute> routes = new ArrayList();
    public List<ServiceCapability> services = new ArrayList();
    public String token = null;
    public String deviceName;
}
