package app.inapp.sync

/**
 * Collects requests under [lock] and hands them over as one batch (TaskRunnable's kind 15); nobody
 * identified the class, so only the members that kind calls are declared.
 */
interface RequestBatcher {
    val lock: Any
    val pending: MutableList<Any?>

    fun process(batch: List<Any?>)
}
