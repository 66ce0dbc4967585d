/*
 * Adapts HomeSectionEmptyFilter to java.util.function.Predicate by casting each tested object to
 * HomePageModel and unboxing the filter's Boolean result.
 */
package app.flow4;

import java.util.function.Predicate;

public final class FunctionPredicate implements Predicate {
    @Override
    public final boolean test(Object t) {
        return ((Boolean) HomeSectionEmptyFilter.INSTANCE.invoke((com.elmerio.models.HomePageModel) t)).booleanValue();
    }
}
