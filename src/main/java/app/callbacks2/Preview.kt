package app.callbacks2

/** A preview that kind 2 of app.tasks.DispatchRunnable refreshes. */
interface Preview {
    fun refresh()
}
