/*
 * Holds one object of any kind, null included, as an SdkValueWrapper, compared by identity since
 * equals is inherited.
 */
package app.models;

public final class ValueWrapper implements SdkValueWrapper {
    public final Object value;

    public ValueWrapper(Object obj) {
        this.value = obj;
    }
}
