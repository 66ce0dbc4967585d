/*
 * Gives CameraX's direct executor, running tasks on the calling thread.
 */
package app.executors

import androidx.camera.core.impl.utils.executor.CameraXExecutors
import java.util.concurrent.Executor

object ExecutorProvider {
    @JvmStatic
    fun direct(): Executor = CameraXExecutors.directExecutor()
}
