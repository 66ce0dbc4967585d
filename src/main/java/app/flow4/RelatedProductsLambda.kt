package app.flow4

import com.elmerio.models.BaseProduct

/** Loads the products related to the given source product. */
class RelatedProductsLambda(
    private val sourceValue: Long,
    private val owner: StoreProductsRepository,
) {
    suspend fun invoke(): Any? {
        val params = hashMapOf<String, Any>("source_value" to sourceValue)
        // sourceValue goes under the source_value key, and the RELATED_PRODUCTS type value is
        // passed separately.
        val sourceItem = BaseProduct.ProductsType.RELATED_PRODUCTS.value
        return owner.productsService.getProducts(params, sourceItem)
    }
}
