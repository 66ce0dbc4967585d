package app.textlayout

/** The defaults the paragraph text layouts share (one instance); the ellipsis check reads it before it asks a line. */
object LayoutDefaults {
    @JvmStatic
    val shared: LayoutDefaults
        get() = this
}
