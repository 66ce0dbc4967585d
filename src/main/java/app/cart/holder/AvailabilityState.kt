package app.cart.holder

/**
 * How much of a cart item is left, as the cart row labels it.
 */
enum class AvailabilityState {
    AVAILABLE,
    LAST_AVAILABLE,
    OUT_OF_STOCK,
    ALL_OPTIONS_OUT_OF_STOCK,
    OTHER_OPTION_AVAILABLE,
}
