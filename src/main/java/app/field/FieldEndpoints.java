/*
 * Exposes a source and a target, like FieldBinding without its definition.
 */
package app.field;

import app.source.FieldSource;

import app.target.FieldTarget;

public interface FieldEndpoints {
    FieldSource getSource();

    FieldTarget getTarget();
}
