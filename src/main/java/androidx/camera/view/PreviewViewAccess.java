// Accessor for package-private members of CameraX's preview view that the app's merged code reads.
package androidx.camera.view;

import androidx.annotation.Nullable;
import androidx.camera.core.SurfaceRequest;
import com.google.common.util.concurrent.ListenableFuture;

/** Reads and clears a texture-view preview's current surface request, its release future and its not-in-use listener. */
public final class PreviewViewAccess {
    private final TextureViewImplementation implementation;

    public PreviewViewAccess(Object implementation) {
        this.implementation = (TextureViewImplementation) implementation;
    }

    @Nullable
    public SurfaceRequest getCurrentRequest() {
        return implementation.mSurfaceRequest;
    }

    public void setCurrentRequest(@Nullable SurfaceRequest request) {
        implementation.mSurfaceRequest = request;
    }

    @Nullable
    public ListenableFuture<SurfaceRequest.Result> getCurrentResult() {
        return implementation.mSurfaceReleaseFuture;
    }

    public void setCurrentResult(@Nullable ListenableFuture<SurfaceRequest.Result> result) {
        implementation.mSurfaceReleaseFuture = result;
    }

    @Nullable
    public SurfaceNotInUse getRetryCallback() {
        PreviewViewImplementation.OnSurfaceNotInUseListener listener = implementation.mOnSurfaceNotInUseListener;
        return listener == null ? null : new SurfaceNotInUse(listener);
    }

    public void setRetryCallback(@Nullable SurfaceNotInUse callback) {
        implementation.mOnSurfaceNotInUseListener = callback == null ? null : callback.listener;
    }

    /** The preview's not-in-use listener; cancel tells it the surface is no longer in use. */
    public static final class SurfaceNotInUse {
        final PreviewViewImplementation.OnSurfaceNotInUseListener listener;

        SurfaceNotInUse(PreviewViewImplementation.OnSurfaceNotInUseListener listener) {
            this.listener = listener;
        }

        public void cancel() {
            listener.onSurfaceNotInUse();
        }
    }
}
