/*
 * Stand-in for Huawei's security kit (com.huawei.wisesecurity), which no registry serves: the codec
 * failure of its hex and base64 decoders.
 */
package com.huawei.wisesecurity.kfs.exception;

public class CodecException extends KfsException {
    public CodecException(String message) {
        super(message);
    }
}
