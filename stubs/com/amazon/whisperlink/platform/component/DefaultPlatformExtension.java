// Stand-in for the Fire TV SDK's DefaultPlatformExtension (Amazon's, not served).
package com.amazon.whisperlink.platform.component;

public class DefaultPlatformExtension implements PlatformExtension {
}
