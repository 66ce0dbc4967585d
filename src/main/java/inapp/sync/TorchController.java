package inapp.sync;

import android.os.Looper;

import androidx.camera.core.CameraControl;
import androidx.concurrent.futures.CallbackToFutureAdapter;
import androidx.lifecycle.MutableLiveData;

/**
 * The torch of one camera: whether it has a flash unit and is active, the torch state its
 * observers read (0 off, 1 on), the state last asked for and the completer of the request that
 * still waits.
 */
public final class TorchController {
    public final MutableLiveData<Integer> torchState = new MutableLiveData<>(0);
    public final CameraControl camera;
    public final boolean hasFlashUnit;
    public boolean isActive;
    public boolean targetTorchEnabled;
    public CallbackToFutureAdapter.Completer<Void> pendingCompleter;

    public TorchController(CameraControl camera, boolean hasFlashUnit) {
        this.camera = camera;
        this.hasFlashUnit = hasFlashUnit;
    }

    /** Sets {@code state} to {@code value}: at once on the main thread, else posted to it. */
    public static void updateState(MutableLiveData<Integer> state, int value) {
        if (Looper.myLooper() == Looper.getMainLooper()) {
            state.setValue(value);
        } else {
            state.postValue(value);
        }
    }
}
