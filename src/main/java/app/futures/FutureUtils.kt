/*
 * Hands its arguments unchanged to CameraX's Futures helpers and returns the future those helpers
 * build.
 */
package app.futures

import androidx.arch.core.util.Function
import androidx.camera.core.impl.utils.futures.Futures
import com.google.common.util.concurrent.ListenableFuture
import java.util.concurrent.Executor

object FutureUtils {
    /**
     * JvmStatic lets Java callers reach each helper as a static method of FutureUtils.
     */
    @JvmStatic
    fun <V> nonCancellationPropagating(future: ListenableFuture<V>): ListenableFuture<V> =
        Futures.nonCancellationPropagating(future)

    @JvmStatic
    fun <I, O> transform(input: ListenableFuture<I>, function: Function<in I, out O>, executor: Executor): ListenableFuture<O> =
        Futures.transform(input, function, executor)
}
