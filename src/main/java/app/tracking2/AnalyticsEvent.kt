package app.tracking2

/**
 * The analytics events the app reports. Each tracker sends [eventName]; Adjust maps the events to
 * its own tokens.
 */
enum class AnalyticsEvent {
    AdClicked,
    AddToCart,
    AddToWishList,
    CartUpdated,
    CategoryViewed,
    CheckoutStarted,
    CouponApplied,
    CouponDenied,
    CouponRemoved,
    HomeComponentClick,
    MarketSelected,
    ProductAdded,
    ProductAddedToWishlist,
    ProductClicked,
    ProductListFiltered,
    ProductRemoved,
    ProductRemovedFromWishlist,
    ProductReviewed,
    ProductSearched,
    ProductShared,
    PromotionClicked,
    PurchaseComplete,
    UserProfileUpdated,
    UserSignedIn,
    UserSignedOut,
    UserSignedUp,
    ViewListing,
    WishlistProductAddedToCart;

    /** The name the event is reported under. */
    val eventName: String
        get() = name
}
