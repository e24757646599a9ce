/*
 * Declares no members; implementing it only marks a type.
 */
package com.amazon.whisperlink.platform;

public interface PlatformMarker {
}
