// Stand-in for the Fire TV SDK's discovery ServiceCapability (Amazon's, not served).
package com.amazon.whisperlink.service;

public enum ServiceCapability { DISCOVERABLE, SECURE }
