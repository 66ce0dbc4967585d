/*
 * Groups a field definition with the source and target it is bound between.
 */
package app.field;

import app.source.FieldSource;

import app.target.FieldTarget;

public interface FieldBinding {
    FieldDefinition getField();

    FieldSource getSource();

    FieldTarget getTarget();
}
