package com.amazon.whisperlink.platform;

/**
 * Marker interface for the components held by a platform.
 */
public interface PlatformComponent {
}
