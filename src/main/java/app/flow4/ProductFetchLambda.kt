/*
 * Runs one of six product-service requests for a single product id, chosen by variant.
 */
package app.flow4

internal class ProductFetchLambda(
    private val variant: Int,
    private val repository: StoreProductsRepository,
    private val productId: Long,
) : suspend () -> Any? {
    override suspend fun invoke(): Any? {
        val service = repository.productsService
        // Variants 0 through 4 each pick a fixed request, and any other value, negatives included,
        // falls through to fetchProductFields.
        return when (variant) {
            // Variant 0 asks for the first page of three products, sorted by latest.
            0 -> service.fetchProductCollection(productId = productId, url = "products", pageNumber = 1, limit = 3, sort = "latest")
            1 -> service.getProductComments(productId)
            2 -> service.fetchProductDetails(productId)
            3 -> {
                val map = StoreProductsRepository.createEntitiesMap(listOf(productId))
                service.fetchEntities(map, "product", null)
            }
            4 -> service.fetchProductMedia(productId)
            else -> service.fetchProductFields(productId)
        }
    }
}
