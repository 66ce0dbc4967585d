package app.adapters

/**
 * The cell kinds of OfferDiscountAdapter, one per conditional-offer discount type: free product
 * (Offer), fixed amount (Product), percentage (OfferBanner) and the progress bar. The ordinal is
 * the view type.
 */
enum class OfferViewType {
    Offer,
    Product,
    OfferBanner,
    ProgressBar
}
