package coroutines

/** The coroutine scope the app's compiled suspend blocks name (tasks.TaskScope). */
typealias TaskScope = tasks.TaskScope
