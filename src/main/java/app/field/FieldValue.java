/*
 * Immutable pairing of a NodeLogLambda field with a value, fixed at construction.
 */
package app.field;

public final class FieldValue {
    public final NodeLogLambda field;
    public final Object value;

    public FieldValue(NodeLogLambda field, Object value) {
        this.field = field;
        this.value = value;
    }
}
