/*
 * Returns lazily built log prefixes for the core evaluator. invoke switches on the id given at
 * construction, and id 0 is the only explicitly matched value.
 */
package app.sync;

import kotlin.jvm.functions.Function0;

public final class CoreEvaluatorLogger implements Function0 {
    public final CoreEvaluator coreEvaluator;
    public final int id;

    public CoreEvaluatorLogger(final CoreEvaluator coreEvaluator, final int id) {
        this.id = id;
        this.coreEvaluator = coreEvaluator;
    }

    @Override
    public final Object invoke() {
        switch (id) {
            // Although it is written first, default still matches only when no case fits, so every
            // id except 0 gets this text.
            default: {
                return "Core_MoECoreEvaluator isValidUniqueId() : ";
            }
            case 0: {
                return "Core_MoECoreEvaluator isInteractiveEvent() : ";
            }
        }
    }
}
