/*
 * Wraps a source Flow so that each collection goes through a ProductFlowCollector, which receives
 * the downstream collector, the StoreProductsRepository owner and a mode number. Variants 0 to 8
 * pass their own value as the mode. Any other variant, negative or above 8, falls to the default
 * and passes 9. Nothing runs until collect is called, and every call builds a new collector.
 */
package app.flow4;

import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

public final class MultiIndexFlow implements Flow {
    /**
     * Selects the collector mode. It is set once in the constructor and read on every collect.
     */
    public final int variant;
    public final Flow source;
    public final StoreProductsRepository owner;

    public MultiIndexFlow(Flow source, StoreProductsRepository owner, int variant) {
        this.variant = variant;
        this.source = source;
        this.owner = owner;
    }

    @Override
    public final Object collect(FlowCollector flowCollector, Continuation continuation) {
        // The branches differ only in the mode number. For example, variant 4 collects through a
        // ProductFlowCollector with mode 4, while variant 12 uses mode 9, the same as variant 9.
        switch (this.variant) {
            case 0:
                {
                    Object collect = this.source.collect(new ProductFlowCollector(flowCollector, this.owner, 0), continuation);
                    // If the source suspends, its suspension marker is passed up unchanged so this
                    // coroutine suspends as well. Any other return means the source has completed,
                    // and Unit is returned.
                    return collect == CoroutineSingletons.COROUTINE_SUSPENDED ? collect : Unit.INSTANCE;
                }
            case 1:
                {
                    Object collect = this.source.collect(new ProductFlowCollector(flowCollector, this.owner, 1), continuation);
                    return collect == CoroutineSingletons.COROUTINE_SUSPENDED ? collect : Unit.INSTANCE;
                }
            case 2:
                {
                    Object collect = this.source.collect(new ProductFlowCollector(flowCollector, this.owner, 2), continuation);
                    return collect == CoroutineSingletons.COROUTINE_SUSPENDED ? collect : Unit.INSTANCE;
                }
            case 3:
                {
                    Object collect = this.source.collect(new ProductFlowCollector(flowCollector, this.owner, 3), continuation);
                    return collect == CoroutineSingletons.COROUTINE_SUSPENDED ? collect : Unit.INSTANCE;
                }
            case 4:
                {
                    Object collect = this.source.collect(new ProductFlowCollector(flowCollector, this.owner, 4), continuation);
                    return collect == CoroutineSingletons.COROUTINE_SUSPENDED ? collect : Unit.INSTANCE;
                }
            case 5:
                {
                    Object collect = this.source.collect(new ProductFlowCollector(flowCollector, this.owner, 5), continuation);
                    return collect == CoroutineSingletons.COROUTINE_SUSPENDED ? collect : Unit.INSTANCE;
                }
            case 6:
                {
                    Object collect = this.source.collect(new ProductFlowCollector(flowCollector, this.owner, 6), continuation);
                    return collect == CoroutineSingletons.COROUTINE_SUSPENDED ? collect : Unit.INSTANCE;
                }
            case 7:
                {
                    Object collect = this.source.collect(new ProductFlowCollector(flowCollector, this.owner, 7), continuation);
                    return collect == CoroutineSingletons.COROUTINE_SUSPENDED ? collect : Unit.INSTANCE;
                }
            case 8:
                {
                    Object collect = this.source.collect(new ProductFlowCollector(flowCollector, this.owner, 8), continuation);
                    return collect == CoroutineSingletons.COROUTINE_SUSPENDED ? collect : Unit.INSTANCE;
                }
            default:
                {
                    // The fallback mode 9 covers variant 9 and any variant not listed above.
                    Object collect = this.source.collect(new ProductFlowCollector(flowCollector, this.owner, 9), continuation);
                    return collect == CoroutineSingletons.COROUTINE_SUSPENDED ? collect : Unit.INSTANCE;
                }
        }
    }
}
