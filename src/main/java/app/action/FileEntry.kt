package app.action

/**
 * A wishlist change the store answers with 404 (the product is already in, or already out of, the
 * wishlist): reported to the screen as the change having gone through.
 */
fun FileEntry(isFavorite: Boolean, id: Long) = OnFavoritesSuccess(isFavorite, id)
