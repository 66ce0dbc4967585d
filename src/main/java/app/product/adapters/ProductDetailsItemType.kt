package app.product.adapters

/**
 * The sections of the product page. ProductDetailsAdapter uses the ordinal as the view type, so
 * the order is the one its onCreateViewHolder and onBindViewHolder follow.
 */
enum class ProductDetailsItemType {
    ProductInfo,
    LoyaltyPrize,
    ProductDescription,
    ProductGroup,
    QuickOrder,
    BankOffers,
    PromotionOffers,
    Brand,
    SendAsGift,
    ProductComments,
    SendComment,
    MaybeYouLikeProducts
}
