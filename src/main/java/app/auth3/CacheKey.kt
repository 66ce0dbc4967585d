package app.auth3

/**
 * The responses kept in the response cache; the entry name is the key's name.
 */
enum class CacheKey {
    Schema,
    Settings,
    QuateTra,
    UserProfile,
    LanguageWords,
    LoyaltyPoints,
    Scopes,
    Categories,
    ProductOffers,
    ProductDetails,
    CustomField,
    MaybeYouLikeProducts,
    Branches,
    MyAddress,
    Blogs,
    Wallet,
}
