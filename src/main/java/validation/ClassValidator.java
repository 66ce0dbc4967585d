/*
 * Walks a class and its superclasses by reflection to collect validators for fields that carry
 * constraint annotations or a nested-validation annotation, then checks objects against them. All
 * reflection over the class happens once, at construction. validate then only reads field values
 * and recurses into nested validators, so one instance can check many objects of the same class.
 */
package validation;

import app.text.StringBuilderFactory;

import app.text.TextBuilders;

import com.huawei.wisesecurity.kfs.exception.KfsValidationException;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Iterator;

public final class ClassValidator {
    public final String className;
    public final ArrayList<FieldValidator> fields;

    public ClassValidator(final Class<?> cls, final String fieldName) throws KfsValidationException {
        this.fields = new ArrayList();
        if (fieldName != null) {
            // Nested validators get a dotted name: a field of type Address inside Order yields
            // "Order.Address".
            this.className = TextBuilders.newBuilder(fieldName, ".").append(cls.getSimpleName()).toString();
        } else {
            this.className = cls.getSimpleName();
        }
        this.collectFields(cls);
    }

    public final void collectFields(final Class<?> clazz) throws KfsValidationException {
        if (clazz != null) {
            // Superclass fields are collected first, so inherited fields come before the class's
            // own. The recursion ends when getSuperclass returns null, as it does for Object.
            this.collectFields(clazz.getSuperclass());
            final Field[] declaredFields = clazz.getDeclaredFields();
            for (int length = declaredFields.length, i = 0; i < length; ++i) {
                final FieldValidator fieldValidator = new FieldValidator(this.className, declaredFields[i]);
                if (fieldValidator.constraints.size() > 0 || fieldValidator.nestedValidator != null) {
                    this.fields.add(fieldValidator);
                }
            }
        }
    }

    public final void validate(final Object o) throws KfsValidationException {
        // A null object passes with no checks, and so does a null nested field value.
        if (o == null) {
            return;
        }
        for (final FieldValidator fieldValidator : this.fields) {
            final ArrayList<ConstraintMeta> constraints = fieldValidator.constraints;
            final ClassValidator nestedValidator = fieldValidator.nestedValidator;
            if (constraints.size() <= 0 && nestedValidator == null) {
                continue;
            }
            try {
                final Object value = fieldValidator.field.get(o);
                final Iterator<ConstraintMeta> constraintIterator = fieldValidator.constraints.iterator();
                while (constraintIterator.hasNext()) {
                    constraintIterator.next().getClass();
                }
                if (nestedValidator == null) {
                    continue;
                }
                nestedValidator.validate(value);
            } catch (IllegalAccessException ex) {
                // Reflection access failures surface as KfsValidationException carrying the
                // original message.
                throw new KfsValidationException(StringBuilderFactory.create("field validate failed:").append(ex.getMessage()).toString());
            }
        }
    }
}
