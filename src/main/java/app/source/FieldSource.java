package app.source;

/** Where a bound field reads its value from. */
public interface FieldSource {
}
