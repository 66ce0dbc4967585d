/*
 * Requests one page of wishlist products from productsService, 15 at a time, passing the page
 * number and the cursor when there is one.
 */
package app.flow4

import com.elmerio.models.BaseProduct

class WishlistPageLambda(
    private val page: Int,
    private val cursor: String?,
    private val repository: StoreProductsRepository,
) : suspend () -> Any? {
    override suspend fun invoke(): Any? =
        repository.productsService.getProducts(
            mutableMapOf<String, Any>(
                "page" to page,
                "limit" to 15,
            ).apply {
                // A null cursor is left out of the map entirely.
                if (cursor != null) {
                    put("cursor", cursor)
                }
            },
            BaseProduct.ProductsType.WISHLIST.value,
        )
}
