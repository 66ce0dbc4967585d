package net.valvodex;

import io.grpc.StatusRuntimeException;

import calls.CallListener;
import calls.RpcMetadata;
import calls.RpcStatus;

/**
 * Collects exactly one message of a unary call and completes the future from it on close.
 */
public final class UnaryResponseObserver extends CallListener {
    public final RpcFuture future;
    public Object value;
    public boolean hasValue = false;

    public UnaryResponseObserver(RpcFuture rpcFuture) {
        this.future = rpcFuture;
    }

    @Override
    public final void onClose(RpcStatus status, RpcMetadata trailers) {
        // An OK close without any message fails the future with INTERNAL.
        if (status.isOk()) {
            if (!this.hasValue) {
                RpcStatus missing = RpcStatus.INTERNAL.withDescription("No value received for unary call");
                this.future.setException(new StatusRuntimeException(missing, trailers));
            }
            this.future.set(this.value);
            return;
        }
        // A non-OK status fails the future, carrying the status and trailers.
        this.future.setException(new StatusRuntimeException(status, trailers));
    }

    @Override
    public final void onHeaders(RpcMetadata headers) {
    }

    @Override
    public final void onMessage(Object obj) {
        if (!this.hasValue) {
            this.value = obj;
            this.hasValue = true;
        } else {
            // A second message throws instead of replacing the first value.
            throw RpcStatus.INTERNAL.withDescription("More than one value received for unary call").asException();
        }
    }
}
