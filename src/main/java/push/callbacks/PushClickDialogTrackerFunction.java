/*
 * Holds a no-argument call on a PushClickDialogTracker and runs it when invoke is called, choosing
 * the static accessor by kind. Kinds 0 to 5 map to o, i, t, k, j and r, and any other kind, 6
 * included, goes to l. The chosen accessor's result is returned unchanged.
 */
package push.callbacks;

import com.moengage.pushbase.activities.PushClickDialogTracker;

import kotlin.jvm.functions.Function0;

/** Calls a {@link PushClickDialogTracker} accessor selected by {@code kind}. */
public final class PushClickDialogTrackerFunction implements Function0 {
    public final int kind;

    public final PushClickDialogTracker tracker;

    @Override
    public Object invoke() {
        switch (this.kind) {
            case 0:
                return PushClickDialogTracker.o(this.tracker);
            case 1:
                return PushClickDialogTracker.i(this.tracker);
            case 2:
                return PushClickDialogTracker.t(this.tracker);
            case 3:
                return PushClickDialogTracker.k(this.tracker);
            case 4:
                return PushClickDialogTracker.j(this.tracker);
            case 5:
                return PushClickDialogTracker.r(this.tracker);
            default:
                return PushClickDialogTracker.l(this.tracker);
        }
    }

    /**
     * The kind is not range-checked, so an out-of-range value reaches the default accessor l
     * without any error.
     */
    public PushClickDialogTrackerFunction(PushClickDialogTracker tracker, int kind) {
        this.kind = kind;
        this.tracker = tracker;
    }
}
