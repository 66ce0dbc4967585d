package app.target;

/** Where a bound field writes its value to. */
public interface FieldTarget {
}
