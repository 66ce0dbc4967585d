package app.task

import androidx.camera.core.SurfaceRequest
import app.futures.FutureHolder
import kotlinx.coroutines.Job

/**
 * The texture-view side of a camera preview: the surface request it serves, the future of the
 * served surface's release, and the pending release of the surface served before.
 */
class TextureViewImpl {
    @JvmField
    var surfaceRequest: SurfaceRequest? = null

    @JvmField
    var futureHolder: FutureHolder? = null

    @JvmField
    var releaseFuture: Job? = null
}
