package app.home.adapters

/** The square-photos section's two cell kinds; an entry's ordinal is its view type. */
enum class ResponseCollector {
    SquareImage,
    SquareItem
}
