package paging

import cart.CartItemEntry

/**
 * Moves to the value a drag or fling ended on for an entry (ProductOptionCallback kind 5).
 */
interface PageLoader {
    suspend fun load(value: Float, entry: CartItemEntry)
}
