// Stand-in for the Fire TV SDK's core Platform type (Amazon's, not served).
package com.amazon.whisperlink.core;

public interface Platform {
}
