package editreview

/**
 * The step the rating screen is on: rate the store, then the shipping, then the products, then done.
 */
enum class RatingStep {
    RateStore,
    RateShipping,
    RateProduct,
    CompletedRating
}
