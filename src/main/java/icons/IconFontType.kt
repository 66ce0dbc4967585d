package icons

// The icon fonts a view can draw its glyphs with.
enum class IconFontType {
    ELMERIO_ICONS,
    REMIX_ICONS,
    ICOMOON_ICONS,
    HUGE_ICONS_STROKE,
    HUGE_ICONS_SOLID,
    AWESOME_ICONS,
}
