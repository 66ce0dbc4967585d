/*
 * Layers a collectors.FlowCollector on top of a LinkedMappedFlow. Values pass through that flow's
 * JsonFlowMapper first, then through this wrapper, before reaching the caller. Type 0 uses wrapper
 * variant 21 and any other type uses variant 22.
 */
package app.userstore;

import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

public final class SecondaryMappedFlow implements Flow {
    public final int type;
    /**
     * Typed as LinkedMappedFlow, so only that flow can be wrapped here.
     */
    public final LinkedMappedFlow upstream;

    public SecondaryMappedFlow(LinkedMappedFlow linkedMappedFlow, int type) {
        this.type = type;
        this.upstream = linkedMappedFlow;
    }

    @Override // kotlinx.coroutines.flow.Flow
    public final Object collect(FlowCollector flowCollector, Continuation continuation) {
        CoroutineSingletons coroutineSingletons;
        int type = this.type;
        LinkedMappedFlow upstream = this.upstream;
        switch (type) {
            case 0:
                Object collect = upstream.collect(new collectors.FlowCollector(flowCollector, 21), continuation);
                coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
                Unit unit = Unit.INSTANCE;
                // Suspension from upstream is passed straight back. A completed collection returns
                // Unit.
                if (collect == coroutineSingletons) {
                    return collect;
                }
                return unit;
            default:
                Object collect2 = upstream.collect(new collectors.FlowCollector(flowCollector, 22), continuation);
                coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
                Unit unit2 = Unit.INSTANCE;
                if (collect2 == coroutineSingletons) {
                    return collect2;
                }
                return unit2;
        }
    }
}
