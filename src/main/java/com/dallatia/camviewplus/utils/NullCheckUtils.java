/*
 * A single null test that returns true for any non-null object.
 */
package com.dallatia.camviewplus.utils;

public class NullCheckUtils {

    public static boolean isNotNull(Object object) {
        return object != null;
    }
}
