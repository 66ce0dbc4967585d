package app.orders.details

/**
 * What the order details action button does; stored in a parcel by name.
 */
enum class PayloadType {
    CompletePayment,
    Reorder,
}
