/*
 * Stand-in for Huawei's security kit (com.huawei.wisesecurity, KFS and UCS credential), which no
 * registry serves: only the exceptions the app's copies of its key store, codec and validation code
 * throw and catch.
 */
package com.huawei.wisesecurity.kfs.exception;

public class KfsException extends Exception {
    public KfsException(String message) {
        super(message);
    }
}
