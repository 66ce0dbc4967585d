package cards.logging

import com.moengage.cards.ui.CategoryFragment

/**
 * Builds a category screen's log message only when invoked. `kind` selects the text; 4 to 6 are
 * the messages of a received card list, and any other value falls through to the render failure.
 */
class CardLogMessages(
    private val fragment: CategoryFragment,
    private val kind: Int,
) : () -> Any {
    override fun invoke(): Any = when (kind) {
        4 -> fragment.logTag + " onCardsReceived() : List is empty, no cards to show."
        5 -> fragment.logTag + " onCardsReceived() : will show the cards."
        else -> fragment.logTag + " onCardsReceived() : "
    }
}
