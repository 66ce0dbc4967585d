/*
 * Owns one TaskImpl and completes it from outside by forwarding setResult or setException to it;
 * the token constructor also registers a CancelCallback with this source.
 */
package tasks;

import callbacks.CancelCallback;

import taskimpl.TaskImpl;

public final class TaskCompletionSource2 {

    public final TaskImpl task;

    public TaskCompletionSource2() {
        this.task = new TaskImpl();
    }

    public final void setException(Exception exception) {
        this.task.setException(exception);
    }

    public final void setResult(Object result) {
        this.task.setResult(result);
    }

    public TaskCompletionSource2(CancellationToken2 token) {
        // Calling this() first sets the task field before the callback is registered.
        this();

        token.register(new CancelCallback(this, 11));
    }
}
