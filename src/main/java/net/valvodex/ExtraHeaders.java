/*
 * Holds a gRPC Metadata set of extra headers; a null argument fails at construction with
 * NullPointerException.
 */
package net.valvodex;

import com.google.common.base.Preconditions;

import io.grpc.Metadata;

public final class ExtraHeaders {
    public final Metadata headers;

    public ExtraHeaders(Metadata headers) {
        Preconditions.checkNotNull(headers, "extraHeaders");
        this.headers = headers;
    }
}
