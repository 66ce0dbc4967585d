package cards.model

/**
 * Whether a stored card is shown in the card list.
 */
enum class VisibilityStatus {
    SHOW,
    HIDE
}
