package app.callbacks

/** What the cart was about to do when it asked the customer to log in. */
enum class TrackEventTask { CHECKOUT, SEND_AS_GIFT, SPECIAL_PRICE }

/** The name the special-price step sets it by. */
typealias PendingAction = TrackEventTask
