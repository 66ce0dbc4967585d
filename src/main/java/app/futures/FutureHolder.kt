package app.futures

import com.google.common.util.concurrent.ListenableFuture

/**
 * A future the camera code passes along (one of CameraX's listenable futures); [future] is the
 * wrapped one, and every call is handed on to it.
 */
@Suppress("UNCHECKED_CAST")
class FutureHolder(@JvmField val future: ListenableFuture<*>) : ListenableFuture<Any?> by (future as ListenableFuture<Any?>)
