package net.valvodex;

import calls.CallListener;
import calls.ForwardingCall;
import calls.RpcCall;
import calls.RpcMetadata;

public final class HeaderAttachingCall extends ForwardingCall {
    public final ExtraHeaders extraHeaders;
    public final RpcCall delegate;

    public HeaderAttachingCall(ExtraHeaders extraHeaders, RpcCall delegate) {
        this.extraHeaders = extraHeaders;
        this.delegate = delegate;
    }

    @Override
    public final void start(CallListener listener, RpcMetadata headers) {
        // The extra headers are merged into the caller's metadata object before the delegate
        // starts, since headers go out at start.
        headers.merge(this.extraHeaders.headers);
        this.delegate.start(listener, headers);
    }

    @Override
    public final RpcCall getDelegate() {
        return this.delegate;
    }
}
