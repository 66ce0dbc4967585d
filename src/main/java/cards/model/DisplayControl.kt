package cards.model

/**
 * When a card may be shown: at most [limit] times (-1 for no limit) and only inside [showtime].
 */
class DisplayControl(val limit: Long, val showtime: ShowTime) {
    override fun toString(): String = "DisplayControl(limit=$limit, showtime=$showtime)"
}
