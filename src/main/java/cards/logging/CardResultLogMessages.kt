package cards.logging

import cards.CardListResult
import com.moengage.cards.ui.CategoryFragment

/**
 * Builds a category screen's log message about a received card list only when invoked: kind 0
 * names the list as received, any other kind the count it will render.
 */
class CardResultLogMessages(
    private val fragment: CategoryFragment,
    private val result: CardListResult,
    private val kind: Int,
) : () -> Any {
    override fun invoke(): Any = when (kind) {
        0 -> fragment.logTag + " onCardsReceived() : cards count = " + result.cards.size
        else -> fragment.logTag + " onCardsReceived() : rendering " + result.cards.size + " cards"
    }
}
