package app.network.http;

import okhttp3.Headers;

/** A received response as PendingRequest pairs it and ResponseHeaderParser reads its headers. */
public final class HttpResponse {
    public final Headers headers;

    public HttpResponse(Headers headers) {
        this.headers = headers;
    }
}
