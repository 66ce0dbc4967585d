/*
 * Wraps a source Flow so that collection goes through an OfferFlowCollector built from the
 * downstream collector, the CartRepository owner and a mode. Variant 0 selects mode 0, and any
 * other variant selects mode 1.
 */
package app.flow4;

import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

public final class ToggleFlow implements Flow {
    public final int variant;
    public final Flow source;
    public final CartRepository owner;

    public ToggleFlow(Flow source, CartRepository owner, int variant) {
        this.variant = variant;
        this.source = source;
        this.owner = owner;
    }

    @Override
    public final Object collect(FlowCollector flowCollector, Continuation continuation) {
        switch (this.variant) {
            case 0:
                {
                    Object collect = this.source.collect(new OfferFlowCollector(flowCollector, this.owner, 0), continuation);
                    // Returns the suspension marker untouched when the source suspends, and Unit
                    // once the source has completed.
                    return collect == CoroutineSingletons.COROUTINE_SUSPENDED ? collect : Unit.INSTANCE;
                }
            // Covers 1 and every other non-zero variant.
            default:
                {
                    Object collect = this.source.collect(new OfferFlowCollector(flowCollector, this.owner, 1), continuation);
                    return collect == CoroutineSingletons.COROUTINE_SUSPENDED ? collect : Unit.INSTANCE;
                }
        }
    }
}
