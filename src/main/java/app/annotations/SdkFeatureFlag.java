/*
 * Declares an empty marker annotation that is retained at runtime and has no elements.
 */
package app.annotations;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.RUNTIME)
public @interface SdkFeatureFlag {
}
