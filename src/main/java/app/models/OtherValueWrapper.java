/*
 * Wraps any object, null included, as an SdkValueWrapper; equality stays identity-based because
 * equals is not overridden.
 */
package app.models;

public final class OtherValueWrapper implements SdkValueWrapper {
    public final Object value;

    public OtherValueWrapper(Object obj) {
        this.value = obj;
    }
}
