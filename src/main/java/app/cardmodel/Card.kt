package app.cardmodel

import app.cardtemplate.CardType

/**
 * One card of a [category]: its [cardMeta] names the template it is drawn with, and its [widget]
 * is the image the card shows (with the label read out for it).
 */
class Card(val cardId: String, val category: String, val cardMeta: Meta, val widget: CardPayload) {
    class Meta(val templateType: CardType, val imageUrl: String?)
}
