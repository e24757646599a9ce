// Stand-in for the Fire TV SDK's ServiceRoute (Amazon's, not served).
package com.amazon.whisperlink.service;

public enum ServiceRoute { INET, CLOUD }
