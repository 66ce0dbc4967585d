package app.listeners

/** A registered listener that kinds 21 and 25 of app.tasks.DispatchRunnable notify. */
interface ListenerEntry {
    fun notifyListener()
}
