/*
 * Guava future standing for the result of one gRPC ClientCall. Cancelling it with interruption
 * cancels the call, and its pending description names the call.
 */
package net.valvodex;

import com.google.common.base.MoreObjects;


import io.grpc.ClientCall;

import com.google.common.util.concurrent.AbstractFuture;

public final class RpcFuture extends AbstractFuture {
    public final ClientCall clientCall;

    public RpcFuture(ClientCall call) {
        this.clientCall = call;
    }

    /**
     * Guava invokes this only after a successful cancel(true), so cancel(false) does not reach the
     * call from here.
     */
    @Override
    public final void interruptTask() {
        this.clientCall.cancel("GrpcFuture was cancelled", null);
    }

    @Override
    public final String pendingToString() {
        // Used in toString while the future is not yet done.
        MoreObjects.ToStringHelper helper = MoreObjects.toStringHelper(this);
        helper.add("clientCall", this.clientCall);
        return helper.toString();
    }

    // Widened to this package, where UnaryResponseObserver completes the future.
    @Override
    protected final boolean set(Object value) {
        return super.set(value);
    }

    @Override
    protected final boolean setException(Throwable throwable) {
        return super.setException(throwable);
    }
}
