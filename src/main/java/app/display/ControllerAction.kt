package app.display

/**
 * The controls of a video or resizeable widget, each with its own accessibility label.
 */
enum class ControllerAction {
    PLAY,
    PAUSE,
    MUTE,
    UNMUTE,
    MAXIMIZE,
    MINIMIZE,
}
