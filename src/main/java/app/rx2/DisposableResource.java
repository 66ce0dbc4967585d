/*
 * Resource that can be released and asked whether it has been.
 */
package app.rx2;

public interface DisposableResource {
    void dispose();

    boolean isDisposed();
}
