/*
 * Wraps an upstream flow so the downstream collector is reached through a ContainsLongFlow. That
 * ContainsLongFlow is built from the stored delay and a variant number of 0, 1 or 2 picked by
 * type. collect only builds the wrapper and starts collecting the upstream.
 */
package app.userstore;

import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

public final class DelayedFlow implements Flow {
    public final int type;
    public final long delayMillis;
    /**
     * Declared as Flow but cast to SequenceMappedFlow in collect, so any other flow type throws
     * ClassCastException when collected.
     */
    public final Flow upstream;

    public DelayedFlow(Flow flow, long delayMillis, int type) {
        this.type = type;
        this.upstream = flow;
        this.delayMillis = delayMillis;
    }

    @Override // kotlinx.coroutines.flow.Flow
    public final Object collect(FlowCollector flowCollector, Continuation continuation) {
        CoroutineSingletons coroutineSingletons;
        int type = this.type;
        long delayMillis = this.delayMillis;
        Flow upstream = this.upstream;
        switch (type) {
            // Type 0 uses variant 0 and type 1 uses variant 1. Any other type, negatives included,
            // uses variant 2.
            case 0:
                Object collect = ((SequenceMappedFlow) upstream).collect(new ContainsLongFlow(flowCollector, delayMillis, 0), continuation);
                coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
                Unit unit = Unit.INSTANCE;
                // COROUTINE_SUSPENDED is passed back unchanged so the caller suspends until
                // upstream collection resumes. Otherwise collection has finished and Unit is
                // returned.
                if (collect == coroutineSingletons) {
                    return collect;
                }
                return unit;
            case 1:
                Object collect2 = ((SequenceMappedFlow) upstream).collect(new ContainsLongFlow(flowCollector, delayMillis, 1), continuation);
                coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
                Unit unit2 = Unit.INSTANCE;
                if (collect2 == coroutineSingletons) {
                    return collect2;
                }
                return unit2;
            default:
                Object collect3 = ((SequenceMappedFlow) upstream).collect(new ContainsLongFlow(flowCollector, delayMillis, 2), continuation);
                coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
                Unit unit3 = Unit.INSTANCE;
                if (collect3 == coroutineSingletons) {
                    return collect3;
                }
                return unit3;
        }
    }
}
