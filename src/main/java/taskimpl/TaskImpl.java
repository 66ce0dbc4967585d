/*
 * Holds the single outcome of an asynchronous operation and hands it to listeners. Every field is
 * read and written under lock, and setResult, setException and cancel each try to complete the
 * task. A second completion by setResult or setException throws, while cancel returns false.
 * Completion first records the outcome under the lock; notifyListeners then runs the queued
 * listeners outside it, and listeners added after that run at once on the adding thread.
 */
package taskimpl;

import java.util.ArrayList;
import java.util.List;

import tasks.OnFailureListener2;
import tasks.OnSuccessListener2;
import tasks.Task2;

/**
 * The task a TaskCompletionSource2 completes. It completes once, with a result, an exception or a
 * cancellation; listeners added before completion run when it completes, later ones at once.
 */
public final class TaskImpl extends Task2 {
    private final Object lock = new Object();
    private boolean complete;
    private boolean canceled;
    private Object result;
    private Exception exception;
    /**
     * Listeners wait here until completion; notifyListeners and cancel empty both lists, so each
     * queued entry runs at most once.
     */
    private final List<OnSuccessListener2> successListeners = new ArrayList<>();
    private final List<OnFailureListener2> failureListeners = new ArrayList<>();

    @Override
    public TaskImpl addOnSuccessListener(OnSuccessListener2 listener) {
        // Checking complete and queuing under one lock means a listener is either queued before
        // notifyListeners copies the list or sees the task complete, so it cannot miss the
        // outcome.
        synchronized (this.lock) {
            if (!this.complete) {
                this.successListeners.add(listener);
                return this;
            }
        }
        // A failed or canceled task never calls a success listener added late.
        if (isSuccessful()) {
            listener.onSuccess(this.result);
        }
        return this;
    }

    @Override
    public TaskImpl addOnFailureListener(OnFailureListener2 listener) {
        synchronized (this.lock) {
            if (!this.complete) {
                this.failureListeners.add(listener);
                return this;
            }
        }
        // A canceled task has no exception, so failure listeners are skipped for it as well.
        if (!isSuccessful() && !this.canceled) {
            listener.onFailure(this.exception);
        }
        return this;
    }

    @Override
    public boolean isSuccessful() {
        synchronized (this.lock) {
            // A task that completed with an exception, or was canceled, counts as unsuccessful; a
            // null result still counts as success.
            return this.complete && !this.canceled && this.exception == null;
        }
    }

    public boolean isComplete() {
        synchronized (this.lock) {
            return this.complete;
        }
    }

    public boolean isCanceled() {
        synchronized (this.lock) {
            return this.canceled;
        }
    }

    @Override
    public Object getResult() {
        synchronized (this.lock) {
            // A failed task rethrows its exception wrapped; a canceled or incomplete task returns
            // null.
            if (this.exception != null) {
                throw new RuntimeException(this.exception);
            }
            return this.result;
        }
    }

    @Override
    public Exception getException() {
        synchronized (this.lock) {
            return this.exception;
        }
    }

    public void setResult(Object result) {
        synchronized (this.lock) {
            if (this.complete) {
                throw new IllegalStateException("Task is already complete");
            }
            this.complete = true;
            this.result = result;
        }
        // Listeners run after the lock is released, so another thread can query the task or add
        // listeners while they run.
        notifyListeners();
    }

    public void setException(Exception exception) {
        synchronized (this.lock) {
            if (this.complete) {
                throw new IllegalStateException("Task is already complete");
            }
            this.complete = true;
            this.exception = exception;
        }
        notifyListeners();
    }

    /** Cancels the task if it is not complete yet; no listener runs. */
    public boolean cancel() {
        synchronized (this.lock) {
            // Unlike setResult and setException, a late cancel reports the task's completion by
            // returning false instead of throwing.
            if (this.complete) {
                return false;
            }
            this.complete = true;
            this.canceled = true;
            // Queued listeners are dropped, because a canceled task notifies nobody.
            this.successListeners.clear();
            this.failureListeners.clear();
        }
        return true;
    }

    private void notifyListeners() {
        List<OnSuccessListener2> onSuccess;
        List<OnFailureListener2> onFailure;
        synchronized (this.lock) {
            // The copies are taken and the lists cleared under the lock, so the listeners run
            // without holding it and none of them runs twice.
            onSuccess = new ArrayList<>(this.successListeners);
            onFailure = new ArrayList<>(this.failureListeners);
            this.successListeners.clear();
            this.failureListeners.clear();
        }
        // After setException, isSuccessful is false, so only the failure listeners run; after
        // setResult, only the success listeners run.
        if (isSuccessful()) {
            for (OnSuccessListener2 listener : onSuccess) {
                listener.onSuccess(this.result);
            }
        } else {
            for (OnFailureListener2 listener : onFailure) {
                listener.onFailure(this.exception);
            }
        }
    }
}
