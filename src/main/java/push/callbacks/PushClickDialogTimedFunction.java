/*
 * Holds a call on a PushClickDialogTracker with a long argument and runs it when invoke is called.
 * Kind 0 calls u and any other kind calls q; both receive the tracker and the timestamp.
 */
package push.callbacks;

import com.moengage.pushbase.activities.PushClickDialogTracker;

import kotlin.jvm.functions.Function0;

/** Calls a {@link PushClickDialogTracker} accessor with a long argument, selected by {@code kind}. */
public final class PushClickDialogTimedFunction implements Function0 {
    public final int kind;

    /**
     * Captured at construction, so the call receives the value from when the function was built,
     * not from when it runs.
     */
    public final long timestamp;
    public final PushClickDialogTracker tracker;

    @Override
    public Object invoke() {
        switch (this.kind) {
            case 0:
                return PushClickDialogTracker.u(this.tracker, this.timestamp);
            default:
                return PushClickDialogTracker.q(this.tracker, this.timestamp);
        }
    }

    public PushClickDialogTimedFunction(PushClickDialogTracker tracker, long timestamp, int kind) {
        this.kind = kind;
        this.tracker = tracker;
        this.timestamp = timestamp;
    }
}
