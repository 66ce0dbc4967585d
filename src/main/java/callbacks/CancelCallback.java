package callbacks;

import tasks.TaskCompletionSource2;

/**
 * Runs when a cancellation token is cancelled; kind 11 cancels the task of the
 * TaskCompletionSource2 that registered it.
 */
public final class CancelCallback implements Runnable {
    public final Object target;
    public final int kind;

    public CancelCallback(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void run() {
        switch (this.kind) {
            case 11:
                ((TaskCompletionSource2) this.target).task.cancel();
                break;
            default:
                throw new IllegalStateException("unknown kind " + this.kind);
        }
    }
}
