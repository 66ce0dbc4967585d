/*
 * Lets code ask whether cancellation was requested and register a Runnable to run on cancel.
 */
package tasks;

public abstract class CancellationToken2 {

    public abstract boolean isCancellationRequested();

    public abstract CancellationToken2 register(Runnable onCanceled);
}
