package app.math

import androidx.concurrent.futures.CallbackToFutureAdapter

/** The completer that sets a future's result. */
typealias ResultFuture = CallbackToFutureAdapter.Completer<Any?>
