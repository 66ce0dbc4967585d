package app.cardtemplate

/** The template a card is drawn with. */
enum class CardType {
    BASIC,
    ILLUSTRATION,
}
