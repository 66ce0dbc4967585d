package app.offer.util

/**
 * The receiver of OfferTask kind 4 (a minified class nobody identified): takes a value and its
 * argument.
 */
interface m_2 {
    fun i(value: Int, argument: Any)
}
