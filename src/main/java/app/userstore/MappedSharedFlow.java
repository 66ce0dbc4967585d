/*
 * Adapts an upstream flow by inserting a collectors.FlowCollector between it and the caller's
 * collector. The variant number comes from the type set at construction. No values are touched
 * here; collect only starts the upstream and reports its outcome.
 */
package app.userstore;

import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

/**
 * Collects the Flow through collectors.FlowCollector variant 13 for type 0, and 14 for any
 * other type.
 */
public final class MappedSharedFlow implements Flow {
    public final int type;
    /**
     * Collected anew on every call to collect. This class keeps no state between calls.
     */
    public final Flow upstream;

    public MappedSharedFlow(Flow cartFlow, int type) {
        this.type = type;
        this.upstream = cartFlow;
    }

    @Override // kotlinx.coroutines.flow.Flow
    public final Object collect(FlowCollector flowCollector, Continuation continuation) {
        CoroutineSingletons coroutineSingletons;
        int type = this.type;
        Flow upstream = this.upstream;
        switch (type) {
            case 0:
                // The wrapper sits between the Flow and flowCollector.
                Object collect = upstream.collect(new collectors.FlowCollector(flowCollector, 13), continuation);
                coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
                Unit unit = Unit.INSTANCE;
                // A suspended upstream makes collect return COROUTINE_SUSPENDED so the caller
                // waits. A completed one yields Unit.
                if (collect == coroutineSingletons) {
                    return collect;
                }
                return unit;
            default:
                Object collect2 = upstream.collect(new collectors.FlowCollector(flowCollector, 14), continuation);
                coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
                Unit unit2 = Unit.INSTANCE;
                if (collect2 == coroutineSingletons) {
                    return collect2;
                }
                return unit2;
        }
    }
}
