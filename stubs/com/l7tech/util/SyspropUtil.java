// Stand-in for the gateway's own SyspropUtil utility class, which is not published: only what this library calls.
package com.l7tech.util;

/**
 * Reads settings from system properties.
 */
public class SyspropUtil {

    /**
     * @return the integer system property of that name, or the default when it is unset or not a number
     */
    public static int getInteger(String name, int defaultValue) {
        return Integer.getInteger(name, defaultValue);
    }
}
