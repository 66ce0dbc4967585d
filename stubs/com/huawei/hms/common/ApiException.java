/*
 * Stand-in for Huawei Mobile Services push (com.huawei.hms:push), which Maven Central does not
 * serve. It holds only the members this app and OneSignal's HMS bridge call; no HMS core runs
 * behind it, so no message or token ever arrives.
 */
package com.huawei.hms.common;

public class ApiException extends Exception {
    private final int statusCode;

    public ApiException(int statusCode, String message) {
        super(message);
        this.statusCode = statusCode;
    }

    public int getStatusCode() {
        return statusCode;
    }
}
