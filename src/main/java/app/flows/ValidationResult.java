package app.flows;

/**
 * The value the validation holders keep under {@code local}; the log supplier only reads the holders'
 * field (its kinds 2 and 3 return null), so it declares nothing.
 */
public final class ValidationResult {
    private ValidationResult() {
    }
}
