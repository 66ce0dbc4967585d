package net.valvodex;

import app.flows.MultiTypeHolder;

import app.concurrent.InAppConfigChangeHandler;

import calls.RpcCall;

import com.google.common.util.concurrent.p_2;

public final class RpcFuture extends p_2 {
    public final RpcCall clientCall;

    public RpcFuture(RpcCall call) {
        this.clientCall = call;
    }

    @Override
    public final void interruptTask() {
        // Cancelling this future also cancels the wrapped call, with a fixed message and no cause.
        this.clientCall.cancel("GrpcFuture was cancelled", null);
    }

    @Override
    public final String pendingToString() {
        MultiTypeHolder helper = InAppConfigChangeHandler.toStringHelper(this);
        // Pending descriptions include the wrapped call, for debugging.
        helper.appendEntry(this.clientCall, "clientCall");
        return helper.toString();
    }
}
