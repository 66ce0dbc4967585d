/*
 * Stand-in for Huawei's security kit (com.huawei.wisesecurity), which no registry serves: the
 * failure of its field and class validators.
 */
package com.huawei.wisesecurity.kfs.exception;

public class KfsValidationException extends KfsException {
    public KfsValidationException(String message) {
        super(message);
    }
}
