package coroutines

/** kotlinx's coroutine scope, under the name the merged lambdas import from this package. */
typealias CoroutineScope = kotlinx.coroutines.CoroutineScope
