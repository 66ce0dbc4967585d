package camera

/** Kind 24 of app.tasks.DispatchRunnable marks it released and updates it. */
abstract class Camera2Provider {
    @JvmField
    var released = false

    abstract fun update()
}
