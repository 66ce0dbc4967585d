/*
 * gRPC call listener that collects the single response of a unary call and completes an RpcFuture
 * when the call closes. A second message is rejected with an INTERNAL status exception. A non-OK
 * close fails the future with that status and its trailers.
 */
package net.valvodex;

import io.grpc.StatusRuntimeException;

import io.grpc.ClientCall;
import io.grpc.Metadata;
import io.grpc.Status;

public final class UnaryResponseObserver extends ClientCall.Listener {
    public final RpcFuture future;
    public Object value;
    /**
     * Separate flag, so a received null message is told apart from no message at all.
     */
    public boolean hasValue = false;

    public UnaryResponseObserver(RpcFuture rpcFuture) {
        this.future = rpcFuture;
    }

    @Override
    public final void onClose(Status status, Metadata trailers) {
        if (status.isOk()) {
            if (!this.hasValue) {
                // An OK close without any message fails the future with INTERNAL, carrying the
                // trailers.
                Status missing = Status.INTERNAL.withDescription("No value received for unary call");
                this.future.setException(new StatusRuntimeException(missing, trailers));
            }
            this.future.set(this.value);
            return;
        }
        this.future.setException(new StatusRuntimeException(status, trailers));
    }

    @Override
    public final void onHeaders(Metadata headers) {
    }

    @Override
    public final void onMessage(Object obj) {
        if (!this.hasValue) {
            this.value = obj;
            this.hasValue = true;
        } else {
            throw Status.INTERNAL.withDescription("More than one value received for unary call").asRuntimeException();
        }
    }
}
