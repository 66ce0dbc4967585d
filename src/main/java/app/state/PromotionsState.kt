package app.state

/**
 * The product's promotions as the product page last loaded them; the adapter hands it to the
 * header and offer sections, which pass it back with an offer tap.
 */
class PromotionsState
