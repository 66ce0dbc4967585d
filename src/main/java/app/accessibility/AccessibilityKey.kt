package app.accessibility

/** The parts of the cards screen whose accessibility text the cards config gives. */
enum class AccessibilityKey {
    PIN_CARD,
    EMPTY_STATE,
    LOADING_PLACE_HOLDER
}
