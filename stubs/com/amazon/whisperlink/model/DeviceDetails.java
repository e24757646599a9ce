// Stand-in for the Fire TV SDK's DeviceDetails (Amazon's, not served).
package com.amazon.whisperlink.model;

public class DeviceDetails {
    public final String type;
    public final String platform;
    public final String manufacturer;
    public final String model;
    public final String osRelease;
    public final String osIncremental;
    public Capabilities capabilities;

    public DeviceDetails(String type, String platform, String manufacturer, String model, String osRelease,
            String osIncremental) {
        this.type = type;
        this.platform = platform;
        this.manufacturer = manufacturer;
        this.model = model;
        this.osRelease = osRelease;
        this.osIncremental = osIncremental;
    }

    public void setCapabilities(Capabilities capabilities) {
        this.capabilities = capabilities;
    }
}
