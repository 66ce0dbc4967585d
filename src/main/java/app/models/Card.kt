package app.models

/** A card, under the name the cards' helper (app.push.logging.PushActionHandler) uses. */
typealias Card = app.cardmodel.Card
