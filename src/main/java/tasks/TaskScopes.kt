package tasks

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job

/** The app's coroutine bodies name a coroutine scope and its job by these names. */
typealias TaskScope = CoroutineScope

typealias Task = Job
