package com.amazon.whisperlink.platform;

import com.amazon.whisperlink.model.ConnectionInfo;

/**
 * Set of properties and operations that a platform exposes.
 */
public interface PlatformOptions<T extends PlatformMarker> {
    /**
     * @return the id of the platform
     */
    public String getId();

    /**
     * @return the version of the platform
     */
    public String getVersion();

    /**
     * @return the name of the platform
     */
    public String getPlatformName();

    /**
     * @return a short description of the platform
     */
    public String getDescription();

    /**
     * Returns the connection information of the local device.
     *
     * @param requireStateful whether stateful connection information is required
     * @return the connection information
     */
    public ConnectionInfo getDeviceInfo(boolean requireStateful);

    /**
     * Checks whether the platform is compatible with the given connection information.
     *
     * @param connectionInfo connection information of another device
     * @return true if compatible
     */
    public boolean isCompatible(ConnectionInfo connectionInfo);

    /**
     * @param component the component class
     * @return true if the platform provides the given component
     */
    public <F extends PlatformComponent> boolean hasComponent(final Class<F> component);

    /**
     * @param component the component class
     * @return the component provided by the platform
     */
    public <F extends PlatformComponent> F getComponent(final Class<F> component);

    /**
     * Sets the listener that receives platform callbacks.
     *
     * @param transport the listener
     */
    public void setListener(final T transport);

    /**
     * Lifecycle operations of the platform. This interface fixes no order between start, stop and
     * restart, and does not say what repeated calls do, so callers should follow the implementing
     * class.
     */
    public void start();

    public void stop();

    public void restart();

    // Read by PlatformManager2.
    <F extends PlatformComponent> boolean supportsFeature(Class<F> component);
    <F extends PlatformComponent> F getFeature(Class<F> component);
    void waitForStart();
    ConnectionInfo getConnectionInfo(boolean global);
    String getPlatformId();
    String getPlatformType();
    String getPlatformVersion();
    String getDeviceName();
}
