/*
 * Single-method predicate over any object, returning true for accepted values.
 */
package app.field;

public interface FieldFilter {
    boolean test(Object obj);
}
