package coroutines

import kotlinx.coroutines.Deferred

/** A running coroutine job that completes with a value. */
typealias ActiveJob = Deferred<Any?>
