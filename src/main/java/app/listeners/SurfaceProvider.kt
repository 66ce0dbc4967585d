package app.listeners

/** Kind 20 of app.tasks.DispatchRunnable makes its x translation relative and updates it. */
abstract class SurfaceProvider {
    @JvmField
    var isTranslationXRelative = false

    abstract fun update()
}
