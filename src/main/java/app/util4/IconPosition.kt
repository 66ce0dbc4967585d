package app.util4

/** Which side of its title a text-with-icon view shows the icon on. */
enum class IconPosition {
    START,
    END
}
