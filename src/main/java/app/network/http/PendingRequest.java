/*
 * Immutable pairing of an OkHttp Request with an HttpResponse, both fixed at construction.
 */
package app.network.http;

import okhttp3.Request;

public final class PendingRequest {
    public final Request request;
    public final HttpResponse response;

    public PendingRequest(Request request, HttpResponse response) {
        this.request = request;
        this.response = response;
    }
}
