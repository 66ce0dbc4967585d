package app.cardmodel

/**
 * One widget of a card as the card's payload gives it; the [label]'s text is read out for the
 * widget's image.
 */
open class CardPayload(@JvmField val label: Label?) {
    class Label(@JvmField val text: String?)
}
