package cards

/** The template a card is drawn with (its [id]); a tap on the card outside its widgets lands on it. */
class CardTemplate(@JvmField val id: Int)
