/*
 * Inserts a collectors.FlowCollector between an upstream flow and the caller's collector, choosing
 * among six wrapper variants by the type given at construction. DelayedFlow requires this flow as
 * its upstream. When it does, DelayedFlow's ContainsLongFlow sits between this wrapper and
 * DelayedFlow's caller. collect does nothing beyond building the wrapper and starting upstream
 * collection.
 */
package app.userstore;

import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

public final class SequenceMappedFlow implements Flow {
    public final int type;
    /**
     * The flow whose values are wrapped. It is collected once per call to collect, with no state
     * kept between calls.
     */
    public final Flow upstream;

    public SequenceMappedFlow(Flow asyncResult, int type) {
        this.type = type;
        this.upstream = asyncResult;
    }

    @Override // kotlinx.coroutines.flow.Flow
    public final Object collect(FlowCollector flowCollector, Continuation continuation) {
        CoroutineSingletons coroutineSingletons;
        int type = this.type;
        Flow upstream = this.upstream;
        switch (type) {
            // Types 0 to 4 map to variants 15 to 19 in order, so type 2 uses 17. Any other type,
            // including negatives, uses 20.
            case 0:
                Object collect = upstream.collect(new collectors.FlowCollector(flowCollector, 15), continuation);
                coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
                Unit unit = Unit.INSTANCE;
                // Returning the suspension marker unchanged lets the caller suspend until upstream
                // collection resumes. Otherwise collection is done and Unit comes back.
                if (collect == coroutineSingletons) {
                    return collect;
                }
                return unit;
            case 1:
                Object collect2 = upstream.collect(new collectors.FlowCollector(flowCollector, 16), continuation);
                coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
                Unit unit2 = Unit.INSTANCE;
                if (collect2 == coroutineSingletons) {
                    return collect2;
                }
                return unit2;
            case 2:
                Object collect3 = upstream.collect(new collectors.FlowCollector(flowCollector, 17), continuation);
                coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
                Unit unit3 = Unit.INSTANCE;
                if (collect3 == coroutineSingletons) {
                    return collect3;
                }
                return unit3;
            case 3:
                Object collect4 = upstream.collect(new collectors.FlowCollector(flowCollector, 18), continuation);
                coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
                Unit unit4 = Unit.INSTANCE;
                if (collect4 == coroutineSingletons) {
                    return collect4;
                }
                return unit4;
            case 4:
                Object collect5 = upstream.collect(new collectors.FlowCollector(flowCollector, 19), continuation);
                coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
                Unit unit5 = Unit.INSTANCE;
                if (collect5 == coroutineSingletons) {
                    return collect5;
                }
                return unit5;
            // The default branch also catches types 5 and above.
            default:
                Object collect6 = upstream.collect(new collectors.FlowCollector(flowCollector, 20), continuation);
                coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
                Unit unit6 = Unit.INSTANCE;
                if (collect6 == coroutineSingletons) {
                    return collect6;
                }
                return unit6;
        }
    }
}
