/*
 * Single-method contract that supplies an untyped value on demand.
 */
package valueproviders;

public interface ValueProvider {
    Object get();
}
