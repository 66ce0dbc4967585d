package app.adapters

/**
 * The rows of the cart list. CartAdapter uses the ordinal as the view type and creates each
 * row's holder by it, so the order here is the order of its onCreateViewHolder branches.
 */
enum class CartRowType {
    ItemCount,
    OutOFStockAlert,
    BankOffers,
    CartItems,
    CartItemsLaverne,
    OrderOptions,
    PaymentMethods,
    LoyaltyPoints,
    GiftOrder,
    Coupon,
    CartSummary,
    CartSummaryLaverne,
    Empty,
    ConditionalOffers,
}
