/*
 * Wraps a gRPC ClientCall so the held extra headers are merged into the outgoing request headers
 * when the call starts. Every other operation forwards to the delegate returned by delegate().
 */
package net.valvodex;

import io.grpc.ClientCall;
import io.grpc.ForwardingClientCall;
import io.grpc.Metadata;

public final class HeaderAttachingCall extends ForwardingClientCall {
    public final ExtraHeaders extraHeaders;
    public final ClientCall delegate;

    public HeaderAttachingCall(ExtraHeaders extraHeaders, ClientCall delegate) {
        this.extraHeaders = extraHeaders;
        this.delegate = delegate;
    }

    @Override
    public final void start(ClientCall.Listener listener, Metadata headers) {
        // Merging has to happen before the delegate starts, since start is where the request
        // headers are handed to the call.
        headers.merge(this.extraHeaders.headers);
        this.delegate.start(listener, headers);
    }

    @Override
    protected final ClientCall delegate() {
        return this.delegate;
    }
}
