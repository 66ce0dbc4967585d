package app.controller;

import androidx.camera.core.impl.utils.futures.FutureCallback;
import io.reactivex.SingleObserver;

/**
 * RxJava's single observer and CameraX's future callback in one: Kotlin reads the nullness of their
 * onSuccess parameters differently, so MultiTypeHolder, which serves as both, implements this one
 * onSuccess.
 */
public interface SuccessCallback<T> extends SingleObserver<T>, FutureCallback<T> {
    @Override
    void onSuccess(T result);
}
