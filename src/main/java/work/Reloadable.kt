package work

/** Something kind 8 of app.tasks.DispatchRunnable reloads. */
interface Reloadable {
    fun reload()
}
