package app.display

/**
 * A step in an in-app's life that the app's lifecycle listeners hear of.
 */
enum class LifecycleType {
    SHOWN,
    DISMISS,
}
