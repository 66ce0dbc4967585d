package cards.model

/**
 * Daily window, as "HH:mm" bounds, in which a card may be shown; an empty bound means no window.
 */
class ShowTime(val start: String, val end: String) {
    override fun toString(): String = "ShowTime(start='$start', end='$end')"
}
