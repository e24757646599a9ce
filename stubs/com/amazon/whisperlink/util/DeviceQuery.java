// Stand-in for the Fire TV SDK's DeviceQuery (Amazon's, not served).
package com.amazon.whisperlink.util;

public final class DeviceQuery {
    public static class Args {
        final String serviceId;

        public Args(String serviceId) {
            this.serviceId = serviceId;
        }
    }
}
