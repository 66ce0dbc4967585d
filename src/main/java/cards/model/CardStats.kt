package cards.model

/**
 * How often a card has been shown on this device.
 */
class CardStats(val count: Long) {
    override fun toString(): String = "CardStats(count=$count)"
}
