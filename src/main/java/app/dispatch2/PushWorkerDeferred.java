/*
 * Defers a call on a push worker until invoke runs, then passes the stored worker to one of three
 * static methods picked by caseIndex and returns its result.
 */
package app.dispatch2;

import com.moengage.pushbase.internal.MoEPushWorker;

import kotlin.jvm.functions.Function0;

public final class PushWorkerDeferred implements Function0 {
    public final int caseIndex;
    public final MoEPushWorker worker;

    public PushWorkerDeferred(MoEPushWorker worker, int caseIndex) {
        this.caseIndex = caseIndex;
        this.worker = worker;
    }

    @Override
    public final Object invoke() {
        switch (caseIndex) {
            case 0:
                return MoEPushWorker.b(worker);
            case 1:
                return MoEPushWorker.d(worker);
            // Indices 0 and 1 each have their own call; any other value, such as 2 or -1, ends
            // here.
            default:
                return MoEPushWorker.c(worker);
        }
    }
}
