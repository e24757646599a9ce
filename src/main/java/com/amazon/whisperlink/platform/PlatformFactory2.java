/*
 * Contract for building a Platform from an Android Context and a string configuration map, and a
 * ServiceDescription from PlatformSettings.
 */
package com.amazon.whisperlink.platform;

import android.content.Context;

import com.amazon.whisperlink.core.Platform;
import com.amazon.whisperlink.core.ServiceDescription;

import java.util.Map;

/**
 * Creates platforms and service descriptions.
 */
public interface PlatformFactory2 {
    Platform createPlatform(Context context, Map<String, String> platformConfig);
    ServiceDescription createServiceDescription(PlatformSettings settings);
}
