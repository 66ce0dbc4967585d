/*
 * Builds cart item parameters from the page, product ids and category, then returns the cart
 * service's page response unchanged.
 */
package app.flow4

class PageRequestLambda(
    private val page: Int,
    private val categoryId: Long,
    private val repository: CartRepository,
    private val productIds: ArrayList<*>
) : suspend () -> Any? {

    override suspend operator fun invoke(): Any? {
        val params = repository.buildCartItemParams(page, "", productIds, categoryId)
        return repository.cartService.requestPage(params)
    }
}
