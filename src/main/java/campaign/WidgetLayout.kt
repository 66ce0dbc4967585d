package campaign

/**
 * A container of a native in-app's widget tree: its id and its style (a container style for the
 * primary container).
 */
open class WidgetLayout(val id: Int, val style: Any?) {
    /** What the container's log lines print of it: its id and style. */
    @JvmField val details: String = "id=$id, style=$style"

    override fun toString(): String = "WidgetLayout(id=$id, style=$style)"
}
