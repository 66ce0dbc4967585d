package app.functions2

/** A task TaskRunnable's kind 10 runs once more; nobody identified the class, only its execute is called. */
interface PeriodicTask {
    fun execute()
}
