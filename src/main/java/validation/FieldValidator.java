/*
 * Inspects one field's annotations to decide how it is validated. A ReflectiveAccess annotation
 * attaches a nested ClassValidator for the field's type, and any other annotation meta-annotated
 * with Constraint is looked up in ConstraintFactory by annotation type and field type.
 */
package validation;

import app.annotations.Constraint;

import app.annotations.ReflectiveAccess;
import app.text.StringBuilderFactory;

import com.huawei.wisesecurity.kfs.exception.KfsValidationException;

import java.lang.annotation.Annotation;
import java.lang.reflect.Field;
import java.util.ArrayList;

import constraint.ConstraintFactory;

public final class FieldValidator {
    public final ArrayList<ConstraintMeta> constraints;
    public final String path;
    public final Field field;
    public ClassValidator nestedValidator;

    public FieldValidator(final String path, final Field field) throws KfsValidationException {
        this.constraints = new ArrayList();
        this.path = path;
        this.field = field;
        // Made accessible here so that ClassValidator.validate can later read private fields with
        // Field.get.
        field.setAccessible(true);
        for (final Annotation annotation : field.getDeclaredAnnotations()) {
            // Annotations not marked with Constraint are ignored.
            if (((Constraint) annotation.annotationType().getAnnotation(Constraint.class)) != null) {
                if (annotation.annotationType() == ReflectiveAccess.class) {
                    final Class<?> type = field.getType();
                    this.nestedValidator = new ClassValidator(type, path);
                } else {
                    // Used only in the error message; for example, path "Order" and field "amount"
                    // give "Order.amount".
                    final String fieldPath = this.path + "." + this.field.getName();
                    final Class<?> type = field.getType();
                    final ConstraintMeta constraintMeta = new ConstraintMeta();
                    try {
                        // any validator instance that gets created is rejected
                        if (ConstraintFactory.getValidatorClass(annotation.annotationType(), type).newInstance() != null) {
                            throw new ClassCastException();
                        }
                    } catch (IllegalAccessException | InstantiationException e) {
                        throw new KfsValidationException(StringBuilderFactory.create("create constraint meta data for field:").append(fieldPath).append(" failed, ")
                                .append(e.getMessage()).toString());
                    }
                    this.constraints.add(constraintMeta);
                }
            }
        }
    }
}
