package cards

/** One widget of a card (its [id] in the card's template), the part of the card a tap lands on. */
class CardElement(@JvmField val id: Int)
