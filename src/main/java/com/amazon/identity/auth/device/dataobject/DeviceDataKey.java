package com.amazon.identity.auth.device.dataobject;

import java.util.Locale;

/**
 * Key for device data. A key consists of a key identifier and an optional data category.
 */
public class DeviceDataKey {

    private final String id;
    private final String category;
    /**
     * Null means not computed yet; getLocalizedId fills it on first call, and setting null here
     * makes the next call compute it again.
     */
    private String localizedId = null;

    public DeviceDataKey(final String id, final String category) {
        this.id = id;
        this.category = category;
    }

    public DeviceDataKey(final String id) {
        this(id, null);
    }

    /**
     * Get the id portion of this {@link DeviceDataKey}.
     * @return The key's identifier.
     */
    public String getId() {
        return id;
    }

    /**
     * Get the category portion of this {@link DeviceDataKey}.
     * @return The data category that this key belongs to.
     */
    public String getCategory() {
        return category;
    }

    /**
     * Overrides the localized key identifier.
     * @param localizedId new localized id
     */
    public void setLocalizedId(final String localizedId) {
        this.localizedId = localizedId;
    }

    /**
     * Check if this {@link DeviceDataKey} is for data specific to the device or not.
     * @param id Key identifier.
     */
    public static boolean isDeviceId(final String id) {
        // The assert runs only with assertions enabled; otherwise a null id throws
        // NullPointerException from startsWith.
        assert id != null;
        return id.startsWith("device");
    }

    /**
     * @return true if this data is device specific, false otherwise
     */
    public boolean isDevice() {
        return isDeviceId(this.id);
    }

    /**
     * Gets the localized id, computing it from the id and the default language on first use.
     * @return String - the localized id
     */
    public synchronized String getLocalizedId() {
        if(localizedId == null) {
            // Uses the default language at first call only; later locale changes are not picked up
            // unless the value is reset to null.
            localizedId = localize(id, Locale.getDefault().getLanguage());
        }
        return localizedId;
    }

    /**
     * Localizes an id for the given target language. Currently returns the id unchanged.
     * @param id The id to localize
     * @param targetLocale The language that you want to target
     * @return The localized id
     */
    public static String localize(final String id, final String targetLocale) {
        // targetLocale is ignored, so the localized id equals the id unless overridden with
        // setLocalizedId.
        return id;
    }
}
