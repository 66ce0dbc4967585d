/*
 * FieldFilter whose test returns true for every object, null included; ALL is shared.
 */
package app.field;

public final class AcceptAllFilter implements FieldFilter {
    public static final AcceptAllFilter ALL = new AcceptAllFilter();

    @Override
    public final boolean test(Object obj) {
        return true;
    }
}
