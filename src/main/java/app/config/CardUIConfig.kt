package app.config

/** The display settings of a card, as its module creates them by default. */
class CardUIConfig
