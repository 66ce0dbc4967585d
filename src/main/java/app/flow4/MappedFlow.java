/*
 * Wraps a source Flow so that each collection passes through a HomeFlowCollector built from the
 * downstream collector and the StoreRepository owner. The variant picks the collector's mode: 0
 * gives mode 0, and every other value, not only 1, gives mode 1.
 */
package app.flow4;

import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

public final class MappedFlow implements Flow {
    public final int variant;
    public final Flow source;
    public final StoreRepository owner;
    public MappedFlow(Flow source, StoreRepository owner, int variant) {
        this.variant = variant;
        this.source = source;
        this.owner = owner;
    }

    @Override
    public final Object collect(FlowCollector flowCollector, Continuation continuation) {
        switch (this.variant) {
            case 0:
                {
                    HomeFlowCollector homeFlowCollector = new HomeFlowCollector(flowCollector, owner, 0);
                    Object collect = source.collect(homeFlowCollector, continuation);
                    // When the source suspends, the COROUTINE_SUSPENDED marker is passed back so
                    // the caller suspends too. Otherwise collection has finished, and Unit is the
                    // result.
                    return collect == CoroutineSingletons.COROUTINE_SUSPENDED ? collect : Unit.INSTANCE;
                }

            default:
                {
                    HomeFlowCollector homeFlowCollector = new HomeFlowCollector(flowCollector, owner, 1);
                    Object collect = source.collect(homeFlowCollector, continuation);
                    return collect == CoroutineSingletons.COROUTINE_SUSPENDED ? collect : Unit.INSTANCE;
                }
        }
    }
}
