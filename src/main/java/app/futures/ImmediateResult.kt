/*
 * Holds one shared future, already completed with null, for reuse.
 */
package app.futures

import androidx.camera.core.impl.utils.futures.Futures
import com.google.common.util.concurrent.ListenableFuture

object ImmediateResult {
    @JvmField
    val NULL_RESULT: ListenableFuture<Any?> = Futures.immediateFuture(null)
}
