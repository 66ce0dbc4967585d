package callbacks

/**
 * Hands the latest pending item on to [deliver] from a scheduled task (kind 1 of
 * app.tasks.DispatchRunnable); [lock] guards the task and the item.
 */
abstract class CallbackHolder {
    @JvmField
    val lock = Any()

    @JvmField
    var scheduledTask: Runnable? = null

    @JvmField
    var pendingItem: Any? = null

    abstract fun deliver(item: Any)
}
