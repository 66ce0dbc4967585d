package app.userstore;

import flow.CartFlow;
import flow.Flow;
import flow.FlowCollector;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

/**
 * Collects the CartFlow through collectors.FlowCollector variant 13 for type 0, and 14 for any
 * other type.
 */
public final class MappedSharedFlow implements Flow {
    public final int type;
    public final CartFlow upstream;

    public MappedSharedFlow(CartFlow cartFlow, int type) {
        this.type = type;
        this.upstream = cartFlow;
    }

    @Override // flow.Flow
    public final Object collect(FlowCollector flowCollector, Continuation continuation) {
        CoroutineSingletons coroutineSingletons;
        int type = this.type;
        CartFlow upstream = this.upstream;
        switch (type) {
            case 0:
                // The wrapper sits between the CartFlow and flowCollector.
                Object collect = upstream.collect(new collectors.FlowCollector(flowCollector, 13), continuation);
                coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
                Unit unit = Unit.INSTANCE;
                // Returning COROUTINE_SUSPENDED keeps the caller suspended. A finished collection
                // gives Unit.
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
