// Accessor for package-private members of androidx.camera.view that the app's merged code reads.
package androidx.camera.view;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.camera.core.SurfaceRequest;

/**
 * Calls members of camera-view that only its own package can reach.
 */
public final class CameraViewAccess {
    private CameraViewAccess() {}

    /**
     * Hands [request] to the surface view preview's request callback, with the listener told when
     * the surface is no longer in use.
     */
    public static void setSurfaceRequest(@NonNull Object surfaceViewImplementation, @NonNull SurfaceRequest request, @Nullable Object onSurfaceNotInUseListener) {
        ((SurfaceViewImplementation) surfaceViewImplementation).mSurfaceRequestCallback.setSurfaceRequest(
                request, (PreviewViewImplementation.OnSurfaceNotInUseListener) onSurfaceNotInUseListener);
    }
}
