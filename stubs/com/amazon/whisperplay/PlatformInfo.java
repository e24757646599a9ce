// Stand-in for the Fire TV SDK's PlatformInfo (Amazon's, not served).
package com.amazon.whisperplay;

public interface PlatformInfo {
    String getPlatformType() throws NotStartedException;
}
