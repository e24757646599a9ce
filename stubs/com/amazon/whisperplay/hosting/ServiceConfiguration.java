// Stand-in for the Fire TV SDK's ServiceConfiguration (Amazon's, not served).
package com.amazon.whisperplay.hosting;

public class ServiceConfiguration {
    public enum Security {
        NONE(0), ENCRYPTED(1);

        private final int value;

        Security(int value) {
            this.value = value;
        }

        public int getValue() {
            return value;
        }
    }

    private final String serviceId;
    private final String friendlyName;

    public ServiceConfiguration(String serviceId, String friendlyName) {
        this.serviceId = serviceId;
        this.friendlyName = friendlyName;
    }

    public String getServiceId() {
        return serviceId;
    }

    public boolean isEnabled() {
        return true;
    }

    public String getFriendlyName() {
        return friendlyName;
    }

    public Short getVersion() {
        return null;
    }

    public Security getSecurity() {
        return Security.NONE;
    }
}
