/*
 * Parses one piece of header data from an HttpResponse lazily. Kind 0 builds an OkHttp
 * CacheControl from the response headers, and any other kind parses the Content-Type header into a
 * MediaType.
 */
package app.network.http;

import kotlin.jvm.functions.Function0;

import okhttp3.CacheControl;
import okhttp3.MediaType;

public final class ResponseHeaderParser implements Function0<Object> {
    public final int kind;
    public final HttpResponse response;

    public ResponseHeaderParser(HttpResponse response, int kind) {
        this.kind = kind;
        this.response = response;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (kind) {
            case 0:
                return CacheControl.Companion.parse(response.headers);
            default:
                String contentType = response.headers.get("Content-Type");
                // A missing Content-Type header yields null without a parse attempt.
                return contentType != null ? MediaType.Companion.parse(contentType) : null;
        }
    }
}
