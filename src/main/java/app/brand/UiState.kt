package app.brand

/** A state holder whose controller, in state 4, kind 10 of app.tasks.DispatchRunnable updates. */
class UiState(@JvmField val controller: Controller) {
    interface Controller {
        val state: Int

        fun updateState(animate: Boolean)
    }
}
