/*
 * Holds a call on a PushTracker and runs it when invoke is called. Kind 0 invokes i, kind 1
 * invokes k, and any other kind invokes j; each receives the stored tracker and its result is
 * returned.
 */
package push.callbacks;

import com.moengage.pushbase.activities.PushTracker;

import kotlin.jvm.functions.Function0;

/** Calls a {@link PushTracker} accessor selected by {@code kind}. */
public final class PushTrackerFunction implements Function0 {
    public final int kind;

    public final PushTracker tracker;

    @Override
    public Object invoke() {
        switch (this.kind) {
            case 0:
                return PushTracker.i(this.tracker);
            case 1:
                return PushTracker.k(this.tracker);
            default:
                return PushTracker.j(this.tracker);
        }
    }

    public PushTrackerFunction(PushTracker tracker, int kind) {
        this.kind = kind;
        this.tracker = tracker;
    }
}
