package net.valvodex;

/**
 * Settings of the blocking-call helpers: whether SerialExecutor rejects a runnable queued after
 * shutdown (environment variable GRPC_CLIENT_CALL_REJECT_RUNNABLE=true).
 */
public final class RpcCalls {
    public static final boolean rejectOnShutdown =
            Boolean.parseBoolean(System.getenv("GRPC_CLIENT_CALL_REJECT_RUNNABLE"));

    private RpcCalls() {
    }
}
