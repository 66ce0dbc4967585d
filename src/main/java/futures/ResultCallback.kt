package futures

/** Guava's callback of a future's success or failure. */
typealias ResultCallback<V> = com.google.common.util.concurrent.FutureCallback<V>
