// Stand-in for Huawei HMS (com.huawei.hmf:tasks), not served by Maven Central: only the members the app calls.
package com.huawei.hmf.tasks;

/**
 * A finished task: listeners added get its result (or its failure) at once.
 */
public class Task<T> {
    private final T result;
    private final Exception exception;

    public Task(T result, Exception exception) {
        this.result = result;
        this.exception = exception;
    }

    public Task<T> addOnSuccessListener(OnSuccessListener<T> listener) {
        if (exception == null) listener.onSuccess(result);
        return this;
    }

    public Task<T> addOnFailureListener(OnFailureListener listener) {
        if (exception != null) listener.onFailure(exception);
        return this;
    }
}
