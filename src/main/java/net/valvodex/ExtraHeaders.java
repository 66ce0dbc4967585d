package net.valvodex;

import app.binding.utils.DeviceUtils;

import calls.RpcMetadata;

/**
 * Null is rejected at construction, so HeaderAttachingCall can merge without checking.
 */
public final class ExtraHeaders {
    public final RpcMetadata headers;

    public ExtraHeaders(RpcMetadata headers) {
        DeviceUtils.checkNotNull(headers, "extraHeaders");
        this.headers = headers;
    }
}
