package contexts

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.ExecutorCoroutineDispatcher

/** The dispatcher a coroutine context's interceptor key casts to (DispatchFunction kind 4). */
typealias ContextElement = CoroutineDispatcher

/** The executor dispatcher a dispatcher key casts to (DispatchFunction kind 5). */
typealias SecondaryContextElement = ExecutorCoroutineDispatcher
