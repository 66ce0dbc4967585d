package constraint;

import com.huawei.wisesecurity.kfs.exception.KfsValidationException;

import java.lang.annotation.Annotation;

/** Finds the validator class of a field constraint annotation for the field's type. */
public final class ConstraintFactory {
    private ConstraintFactory() {
    }

    /**
     * The validator of [annotationType] on a field of [fieldType]. The app registers no
     * constraint validators, so every lookup fails with a KfsValidationException.
     */
    public static Class<?> getValidatorClass(Class<? extends Annotation> annotationType, Class<?> fieldType)
            throws KfsValidationException {
        throw new KfsValidationException("no validator for constraint " + annotationType.getName()
                + " on a field of type " + fieldType.getName());
    }
}
