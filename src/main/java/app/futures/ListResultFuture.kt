package app.futures

import androidx.camera.core.impl.utils.futures.Futures
import com.google.common.util.concurrent.ListenableFuture
import java.util.concurrent.Executor

/**
 * CameraX's list future over the given futures: with allMustSucceed, a failure fails the whole;
 * otherwise failed entries become null. CameraX builds both on the direct executor.
 */
@Suppress("UNUSED_PARAMETER")
fun <V> ListResultFuture(
    futures: List<ListenableFuture<out V>>,
    allMustSucceed: Boolean,
    executor: Executor,
): ListenableFuture<List<V>> =
    if (allMustSucceed) Futures.allAsList(futures) else Futures.successfulAsList(futures)
