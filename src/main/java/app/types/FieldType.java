package app.types;

/** The type of a field definition's value. */
public interface FieldType {
}
