package futures

import com.google.common.util.concurrent.ListenableFuture

/** CameraX's future helpers and its async transform, under the names the app's merged camera code imports. */
typealias Futures = androidx.camera.core.impl.utils.futures.Futures

/** An async step of a future chain whose input and result the merged code leaves untyped. */
typealias AsyncFunction = androidx.camera.core.impl.utils.futures.AsyncFunction<Any?, Any?>

/** The future such a step returns. */
typealias AnyListenableFuture = ListenableFuture<Any?>

/** An already finished future; kind 1 is the failed one, which hands [cause] to whoever reads it. */
fun ImmediateFuture(cause: Throwable, kind: Int): ListenableFuture<Any?> = Futures.immediateFailedFuture(cause)
