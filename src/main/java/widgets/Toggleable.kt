package widgets

/** Something kind 3 of app.tasks.DispatchRunnable turns active. */
interface Toggleable {
    fun setActive(active: Boolean)
}
