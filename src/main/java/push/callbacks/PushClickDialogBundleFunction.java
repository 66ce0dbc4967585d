/*
 * Holds a call on a PushClickDialogTracker with a Bundle and runs it when invoke is called. Kind 0
 * calls p, kind 1 calls n, and any other kind calls s; the accessor's result is returned
 * unchanged.
 */
package push.callbacks;

import android.os.Bundle;

import com.moengage.pushbase.activities.PushClickDialogTracker;

import kotlin.jvm.functions.Function0;

/** Calls a {@link PushClickDialogTracker} accessor with a {@link Bundle}, selected by {@code kind}. */
public final class PushClickDialogBundleFunction implements Function0 {
    public final int kind;

    public final PushClickDialogTracker tracker;

    /**
     * Held by reference, so any change made to the Bundle before invoke is seen by the call.
     */
    public final Bundle payload;

    @Override
    public Object invoke() {
        switch (this.kind) {
            case 0:
                return PushClickDialogTracker.p(this.tracker, this.payload);
            case 1:
                return PushClickDialogTracker.n(this.tracker, this.payload);
            default:
                return PushClickDialogTracker.s(this.tracker, this.payload);
        }
    }

    public PushClickDialogBundleFunction(PushClickDialogTracker tracker, Bundle bundle, int kind) {
        this.kind = kind;
        this.tracker = tracker;
        this.payload = bundle;
    }
}
