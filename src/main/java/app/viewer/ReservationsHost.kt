package app.viewer

/** A screen that kind 11 of app.tasks3.DispatchRunnable refreshes. */
interface ReservationsHost {
    fun refresh()
}
