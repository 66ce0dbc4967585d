package app.tasks

import com.google.android.gms.tasks.TaskCompletionSource

/** The completion sources still waiting; changed only under [lock]. */
class MultiTaskCompletionSource {
    val lock = Any()
    val pending: MutableList<TaskCompletionSource<*>> = ArrayList()
}
