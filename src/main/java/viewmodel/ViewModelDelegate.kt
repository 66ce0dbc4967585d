package viewmodel

/** Holds the listener map kind 25 of app.tasks.DispatchRunnable notifies. */
class ViewModelDelegate(@JvmField val listenerMap: Any?)
