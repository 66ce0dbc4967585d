package app.controller;

import androidx.camera.core.impl.utils.futures.FutureCallback;
import io.reactivex.SingleObserver;

/**
 * RxJava's single observer and CameraX's future callback in one. Kotlin reads the nullness of their
 * onSuccess parameters differently (non-null and nullable), so a Kotlin class can't implement both
 * directly; MultiTypeHolder, which serves as both, extends this and implements the one onSuccess.
 */
public abstract class SuccessCallback<T> implements SingleObserver<T>, FutureCallback<T> {
    @Override
    public abstract void onSuccess(T result);
}
