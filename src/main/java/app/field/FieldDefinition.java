/*
 * Describes a field through abstract getters; toString combines getName and getDefaultValue, so
 * subclasses only supply the values.
 */
package app.field;

import app.types.FieldType;

public abstract class FieldDefinition {
    public abstract Object getDefaultValue();

    public abstract NodeLogLambda getKind();

    public abstract String getName();

    public abstract FieldType getType();

    @Override
    public final String toString() {
        return "The field " + getName() + " (default value is " + getDefaultValue() + ")";
    }
}
