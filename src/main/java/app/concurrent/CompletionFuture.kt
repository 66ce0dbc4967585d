package app.concurrent

import com.google.common.util.concurrent.ListenableFuture

/** The future a completer sets, seen through its public ListenableFuture type. */
typealias CompletionFuture = ListenableFuture<*>

/** The future that listeners are added to (the completer's future forwards them to itself). */
val CompletionFuture.delegate: ListenableFuture<*>
    get() = this
