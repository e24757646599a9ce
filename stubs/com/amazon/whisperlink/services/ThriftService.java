// Stand-in for the Fire TV SDK's ThriftService marker (Amazon's, not served).
package com.amazon.whisperlink.services;

public interface ThriftService {
}
