/*
 * Stand-in for Huawei's security kit (com.huawei.wisesecurity, UCS credential), which no registry
 * serves: the key store failure its credential code throws.
 */
package com.huawei.wisesecurity.ucs.common.exception;

public class UcsKeyStoreException extends Exception {
    public UcsKeyStoreException(String message) {
        super(message);
    }
}
