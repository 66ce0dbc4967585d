package app.callbacks

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

/** Starts a suspend body written as a function of its scope (the merged suspend blocks) in this scope. */
fun CoroutineScope.launch(block: suspend (Any?) -> Any?): Job = launch { block(this) }
