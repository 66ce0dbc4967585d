package providers

/** Holds the state (listener entries) kind 21 of app.tasks.DispatchRunnable notifies. */
class LazyProvider(@JvmField val state: Any?)
