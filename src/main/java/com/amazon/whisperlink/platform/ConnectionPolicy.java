/*
 * Declares a policy service where requests, subscriptions and clears name a policy scope and
 * strings, and results are delivered to a PolicyCallback together with the scope they apply to.
 * The constants hold a policy key and a service-id filter written as JSON.
 */
package com.amazon.whisperlink.platform;

import java.util.Set;

public interface ConnectionPolicy {
    public static final String CONN_POLICY_ONE_PER_REMOTE_DEVICE = "whisperplay.conn_policy_one_per_remote_device";
    public static final String MESSAGING_SERVICE_FILTER = "{\"serviceIds\": [\"amzn.aiv.messaging\"]}";

    public interface PolicyCallback {
        void onResult(PolicyScope policyScope, String str, String str2);
    }

    public enum PolicyScope {
        AppLocal,
        DeviceGlobal,
        Default
    }

    String sendRequest(PolicyScope policyScope, String str, String str2, PolicyCallback policyCallback);

    void subscribe(PolicyScope policyScope, String str, PolicyCallback policyCallback);

    void clearPolicy(String str);

    Set<String> getRemoteDevices(String str);

    void unsubscribe(PolicyScope policyScope, String str, PolicyCallback policyCallback);
}
