/*
 * Feeds an upstream flow into a JsonFlowMapper that holds the downstream collector and a
 * UserPreferencesRepository, so upstream values pass through the mapper before reaching the
 * caller. The type number picks the mapper variant. collect returns once upstream collection
 * completes or suspends.
 */
package app.userstore;

import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

public final class LinkedMappedFlow implements Flow {
    public final int type;
    /**
     * Handed to each JsonFlowMapper this flow creates. The flow itself never calls it.
     */
    public final UserPreferencesRepository transformer;
    public final Flow upstream;

    public LinkedMappedFlow(Flow asyncResult, UserPreferencesRepository userPreferencesRepository, int type) {
        this.type = type;
        this.upstream = asyncResult;
        this.transformer = userPreferencesRepository;
    }

    @Override // kotlinx.coroutines.flow.Flow
    public final Object collect(FlowCollector flowCollector, Continuation continuation) {
        CoroutineSingletons coroutineSingletons;
        int type = this.type;
        Flow upstream = this.upstream;
        UserPreferencesRepository transformer = this.transformer;
        switch (type) {
            // Types 0 and 1 select the mapper variant of the same number. Any other value selects
            // variant 2.
            case 0:
                Object collect = upstream.collect(new JsonFlowMapper(flowCollector, transformer, 0), continuation);
                coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
                Unit unit = Unit.INSTANCE;
                // Returning the suspension marker as is keeps the coroutine contract, since the
                // real result later arrives through the continuation.
                if (collect == coroutineSingletons) {
                    return collect;
                }
                return unit;
            case 1:
                Object collect2 = upstream.collect(new JsonFlowMapper(flowCollector, transformer, 1), continuation);
                coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
                Unit unit2 = Unit.INSTANCE;
                if (collect2 == coroutineSingletons) {
                    return collect2;
                }
                return unit2;
            default:
                Object collect3 = upstream.collect(new JsonFlowMapper(flowCollector, transformer, 2), continuation);
                coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
                Unit unit3 = Unit.INSTANCE;
                if (collect3 == coroutineSingletons) {
                    return collect3;
                }
                return unit3;
        }
    }
}
