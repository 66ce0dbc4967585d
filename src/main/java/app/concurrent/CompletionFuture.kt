package app.concurrent

/** The future a completer sets, seen through its public ListenableFuture type. */
typealias CompletionFuture = com.google.common.util.concurrent.ListenableFuture<*>
