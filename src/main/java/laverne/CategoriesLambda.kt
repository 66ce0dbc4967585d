package laverne

import com.elmerio.features.store.categories.subControllers.LaverneCategoriesFragment

/**
 * Collectors of the categories screen, chosen by [kind]. Kind 0 takes the id of a product whose
 * favourite state changed and redraws it in both product lists.
 */
class CategoriesLambda(
    private val fragment: LaverneCategoriesFragment,
    private val extra: Any?,
    private val kind: Int,
) : suspend (Any?) -> Unit {
    override suspend fun invoke(value: Any?) {
        when (kind) {
            0 -> (value as? Number)?.toLong()?.let { productId ->
                fragment.gridAdapter.refreshProduct(productId)
                fragment.listAdapter.refreshProduct(productId)
            }
        }
    }
}
