package app.display

/**
 * The size a video widget is shown at.
 */
enum class DisplaySize {
    FULLSCREEN,
    MAXIMIZED,
    MINIMISED,
}
