package app.accessibility.label

/** An accessibility text read from the config; null when the config gives none. */
data class ButtonLabel(val text: String?)
