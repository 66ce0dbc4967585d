package app.futures

/** Guava's ListenableFuture under the minified name the merged camera request code uses. */
typealias E_2 = com.google.common.util.concurrent.ListenableFuture<*>
