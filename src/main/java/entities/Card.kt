package entities

/** A card, under the name the cards' impression and dismiss trackers use. */
typealias Card = app.cardmodel.Card
