/* Stand-in for the AMap search SDK's AMapException (the SDK is not served). */
package com.amap.api.services.core;

/**
 * Holds only a message; AMap's also has an error code.
 */
public class AMapException extends Exception {
    public AMapException(String message) {
        super(message);
    }
}
