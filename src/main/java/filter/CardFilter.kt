package filter

import app.cards2.CardMeta
import app.logger.Logger3

/** Sorts out stored cards the cards' core can't report on; [kind] is the caller's role. */
class CardFilter(val logger: Logger3, val kind: Int) {

    /** The cards of [cards] that have a card id and a category, in their order. */
    fun filterOutInvalidCards(cards: List<CardMeta>): List<CardMeta> =
        cards.filter { card ->
            (card.cardId.isNotBlank() && card.category.isNotBlank()).also { isValid ->
                if (!isValid) logger.log { "filterOutInvalidCards() : invalid card ${card.id}" }
            }
        }
}
