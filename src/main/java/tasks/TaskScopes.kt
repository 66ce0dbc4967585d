package tasks

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.isActive

/** The app's coroutine bodies name a coroutine scope and its job by these names. */
typealias TaskScope = CoroutineScope

typealias Task = Job

/** Whether the scope's job is still active. */
fun isScopeActive(scope: CoroutineScope): Boolean = scope.isActive
