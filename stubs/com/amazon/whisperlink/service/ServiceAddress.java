// Stand-in for the Fire TV SDK's ServiceAddress (Amazon's, not served).
package com.amazon.whisperlink.service;

public enum ServiceAddress { LOCAL, REMOTE }
