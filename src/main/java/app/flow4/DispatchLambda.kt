/*
 * Runs one productsService page query chosen by variant, using the stored page id and index.
 */
package app.flow4

class DispatchLambda(
    private val owner: StoreProductsRepository,
    private val pageId: String,
    private val pageIndex: Int,
    private val variant: Int,
) {
    suspend operator fun invoke(): Any? {
        // Variants 0 to 3 ask for 15 items; any other value falls through to the offer query with
        // 10.
        return when (variant) {
            0 -> owner.productsService.getProductsPage(pageId, pageIndex, 15)
            1 -> owner.productsService.getProductsByCategory(pageId, pageIndex, 15)
            2 -> owner.productsService.getProductsByBrand(pageId, pageIndex, 15)
            3 -> owner.productsService.getProductsByTag(pageId, pageIndex, 15)
            else -> owner.productsService.getProductsByOffer(pageId, pageIndex, 10)
        }
    }
}
