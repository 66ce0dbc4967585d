/*
 * Fetches one page of a product collection, passing the caller's page number and page size along
 * with the fixed product id, resource and sort.
 */
package app.flow4

internal class PagedProductsLambda(
    private val repository: StoreProductsRepository,
    private val productId: Long,
    private val resource: String,
    private val sort: String,
) : suspend (Int, Int) -> Any? {
    override suspend fun invoke(page: Int, pageSize: Int): Any? {
        val service = repository.productsService
        return service.fetchProductCollection(
            productId = productId,
            url = resource,
            pageNumber = page,
            limit = pageSize,
            sort = sort,
        )
    }
}
