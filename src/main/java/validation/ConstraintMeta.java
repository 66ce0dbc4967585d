package validation;

/** One constraint of a field, as FieldValidator collects it for ClassValidator to check. */
public final class ConstraintMeta {
}
