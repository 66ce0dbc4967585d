/*
 * Calls the store service's getPageComments with the stored prefix and the given position and
 * limit.
 */
package app.flow4

class ProductsSliderLambda(owner: StoreRepository, namePrefix: String) : suspend (Int, Int) -> Any? {

    private val keyName = namePrefix
    private val storeRepository = owner

    override suspend fun invoke(position: Int, limit: Int): Any? = storeRepository.storeService
        .getPageComments(keyName, position, limit)
}
