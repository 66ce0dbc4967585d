/*
 * Builds the query map for a product listing request and sends it to productsService.getProducts
 * with productType, using limit both as the limit and as the page size. Example: filterable true,
 * page 1, includeQuery false and no filters or sort give {filterable=1,
 * source_value[]=sourceValue}.
 */
package app.flow4

class ProductSearchLambda(
    private val filterable: Boolean,
    private val page: Int,
    private val cursor: String?,
    private val includeQuery: Boolean,
    private val sourceValue: String,
    private val limit: Int,
    private val extraFilters: Map<String, String>?,
    private val sort: String?,
    private val repository: StoreProductsRepository,
    private val productType: String,
) : suspend () -> Any? {

    override suspend fun invoke(): Any? {
        val filterableValue = if (filterable) "1" else "0"
        val params = hashMapOf("filterable" to filterableValue)
        // Page and cursor are only sent after the first page; a null cursor is sent as an empty
        // string.
        if (page > 1) {
            params["page"] = page.toString()
            params["cursor"] = cursor ?: ""
        }
        // In query mode sourceValue goes out both as source_value and as the search filter
        // filters[q], together with limit.
        if (includeQuery) {
            params["source_value"] = sourceValue
            params["filters[q]"] = sourceValue
            params["limit"] = limit.toString()
        } else if (!params.containsKey("source_value[]")) {
            params["source_value[]"] = sourceValue
        }
        // Extra filters are added after the fixed keys, so a same-named key such as page or limit
        // replaces the value set above.
        if (extraFilters != null) {
            params.putAll(extraFilters)
        }
        // Applied last, so sort wins over any sort key in extraFilters.
        if (sort != null) {
            params["sort"] = sort
        }
        // The third parameter is left at its default value.
        return repository.productsService.getProducts(
            params,
            productType,
            limit = limit,
            perPage = limit,
        )
    }
}
