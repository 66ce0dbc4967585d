package app.listeners

/** A request kind 19 of app.tasks.DispatchRunnable closes. */
interface SurfaceRequest {
    fun close()
}
