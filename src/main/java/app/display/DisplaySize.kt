package app.display

/**
 * The size a resizeable (video or GIF) widget is shown at: maximised fills the screen's width.
 */
enum class DisplaySize {
    MAXIMIZED,
    MINIMISED,
}
