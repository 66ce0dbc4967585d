/*
 * Connects an upstream flow to the caller through a ScopeDecodingCollector that also carries a
 * ScopesRepository. Only two collector variants exist: type 0 selects variant 0 and every other
 * type selects variant 1.
 */
package app.userstore;

import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

public final class PairedTransformFlow implements Flow {
    public final int type;
    /**
     * Stored only to be handed to the collector built in collect.
     */
    public final ScopesRepository transformer;
    public final Flow upstream;

    public PairedTransformFlow(Flow asyncResult, ScopesRepository scopesRepository, int type) {
        this.type = type;
        this.upstream = asyncResult;
        this.transformer = scopesRepository;
    }

    @Override // kotlinx.coroutines.flow.Flow
    public final Object collect(FlowCollector flowCollector, Continuation continuation) {
        CoroutineSingletons coroutineSingletons;
        int type = this.type;
        Flow upstream = this.upstream;
        ScopesRepository transformer = this.transformer;
        switch (type) {
            case 0:
                Object collect = upstream.collect(new ScopeDecodingCollector(flowCollector, transformer, 0), continuation);
                coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
                Unit unit = Unit.INSTANCE;
                // The COROUTINE_SUSPENDED marker is returned unchanged so suspension propagates.
                // Anything else means upstream finished, and Unit is the result.
                if (collect == coroutineSingletons) {
                    return collect;
                }
                return unit;
            default:
                // A type of 1, 2 or any other non-zero value lands here.
                Object collect2 = upstream.collect(new ScopeDecodingCollector(flowCollector, transformer, 1), continuation);
                coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
                Unit unit2 = Unit.INSTANCE;
                if (collect2 == coroutineSingletons) {
                    return collect2;
                }
                return unit2;
        }
    }
}
