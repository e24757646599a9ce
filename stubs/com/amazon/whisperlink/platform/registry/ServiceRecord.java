// Stand-in for the Fire TV SDK's ServiceRecord (Amazon's, not served).
package com.amazon.whisperlink.platform.registry;

public class ServiceRecord {
}
