// Stand-in for the Fire TV SDK's NonEmptyArg annotation (Amazon's, not served).
package com.amazon.whisperlink.annotation;

public @interface NonEmptyArg {
}
