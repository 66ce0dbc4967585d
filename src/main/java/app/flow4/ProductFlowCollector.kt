/*
 * Reshapes each value sent into a wrapped downstream FlowCollector before passing it on, choosing
 * the reshaping by the caseId fixed at construction. Cases 0, 2, 4, 6 and 8 read a raw JsonObject
 * of legacy products and emit a ProductsCategory with items and pagination; case 5 does the same
 * with the non-legacy parsers. Cases 1, 7 and any other id take a ResponseListModel of products,
 * copy images from a second repository fetch onto matching items and attach custom fields, while
 * case 3 fills one product's included products. Each received value leads to one downstream
 * emission unless a cast or repository call throws.
 */
package app.flow4

import com.google.gson.JsonObject
import com.elmerio.models.Product
import com.elmerio.models.ProductsCategory
import com.elmerio.models.ResponseListModel
import com.elmerio.models.ResponseModel
import com.elmerio.models.toBaseProductList

import kotlinx.coroutines.flow.FlowCollector

/**
 * Because caseId never changes, one instance always applies the same branch; a value of another
 * runtime class makes the matching as-cast throw ClassCastException, and the Product type argument
 * of the generic casts is not checked.
 */
class ProductFlowCollector(val collector: FlowCollector<Any?>,val repository: StoreProductsRepository,val caseId: Int):FlowCollector<Any?>{

    override suspend fun emit(value: Any?) {
        when(caseId){
            0 -> {
                value as JsonObject
                val legacyData = ProductsCategory()
                // Custom fields are attached to the parsed items, and pagination is read
                // separately from the same JSON object.
                val parsedItems = repository.parseLegacyProducts(value)
                legacyData.data = repository.attachCustomFieldsToLegacyProducts(parsedItems)
                legacyData.pagination = repository.parseLegacyPagination(value)
                collector.emit(legacyData)
            }
            1 -> {
                value as ResponseListModel<Product>
                val items = value.data
                if (items.isNullOrEmpty()) {
                    collector.emit(value)
                } else {
                    // Enrich with images
                    val selectedIds = items.map { it.id ?: 0L }
                    if (selectedIds.isNotEmpty()) {
                        val fetchedProducts = repository.fetchProductsWithImages(ArrayList(selectedIds))
                        fetchedProducts.forEach { fetched ->
                            items.firstOrNull { it.id == fetched.id }?.let {
                                it.images = fetched.images
                            }
                        }
                    }
                    // Custom fields are attached after the images are copied, and the returned
                    // list replaces value.data before the same response object is emitted.
                    value.data = repository.attachCustomFieldsToProducts(items)
                    collector.emit(value)
                }
            }
            2 -> {
                value as JsonObject
                val legacyData = ProductsCategory()
                val parsedItems = repository.parseLegacyProducts(value)
                legacyData.data = repository.attachCustomFieldsToLegacyProducts(parsedItems)
                legacyData.pagination = repository.parseLegacyPagination(value)
                collector.emit(legacyData)
            }
            3 -> {
                value as ResponseModel<Product>
                // The included products are fetched only when the product has a non-empty list of
                // included ids; otherwise consistedProducts is left as it was.
                value.data?.let { product ->
                    val consistedIds = product.includedProductIds
                    if (!consistedIds.isNullOrEmpty()) {
                        val consisted = repository.fetchIncludedProducts(product.includedProductIds!!)
                        product.consistedProducts = consisted.toBaseProductList()
                    }
                }
                // A new ResponseModel wraps the base form of the product, so a null data yields a
                // response holding null.
                collector.emit(ResponseModel(value.data?.toBaseProduct()))
            }
            4 -> {
                value as JsonObject
                val legacyData = ProductsCategory()
                val parsedItems = repository.parseLegacyProducts(value)
                legacyData.data = repository.attachCustomFieldsToLegacyProducts(parsedItems)
                legacyData.pagination = repository.parseLegacyPagination(value)
                collector.emit(legacyData)
            }
            5 -> {
                value as JsonObject
                val productsData = ProductsCategory()
                // Custom fields are parsed once from the same JSON, then mapped to each converted
                // product by its id.
                val items = repository.parseProducts(value).toBaseProductList()
                val fields = repository.parseCustomFields(value)
                items.forEach {
                    it.customFields = repository.mapProductToCustomFields(it.id, fields)
                }
                productsData.data = items
                productsData.pagination = repository.parsePagination(value)
                collector.emit(productsData)
            }
            6 -> {
                value as JsonObject
                val legacyProducts = ProductsCategory()
                val parsedItems = repository.parseLegacyProducts(value)
                legacyProducts.data = repository.attachCustomFieldsToLegacyProducts(parsedItems)
                legacyProducts.pagination = repository.parseLegacyPagination(value)
                collector.emit(legacyProducts)
            }
            7 -> {
                value as ResponseListModel<Product>
                val items = value.data
                if (items.isNullOrEmpty()) {
                    collector.emit(value)
                } else {
                    // Same handling as case 1: a null or empty list is emitted unchanged.
                    val selectedIds = items.map { it.id ?: 0L }
                    if (selectedIds.isNotEmpty()) {
                        val fetchedProducts = repository.fetchProductsWithImages(ArrayList(selectedIds))
                        fetchedProducts.forEach { fetched ->
                            items.firstOrNull { it.id == fetched.id }?.let {
                                it.images = fetched.images
                            }
                        }
                    }
                    value.data = repository.attachCustomFieldsToProducts(items)
                    collector.emit(value)
                }
            }
            8 -> {
                value as JsonObject
                // Same legacy parsing as cases 0, 2, 4 and 6.
                val homeLegacy = ProductsCategory()
                val homeItems = repository.parseLegacyProducts(value)
                homeLegacy.data = repository.attachCustomFieldsToLegacyProducts(homeItems)
                homeLegacy.pagination = repository.parseLegacyPagination(value)
                collector.emit(homeLegacy)
            }
            else -> {
                value as ResponseListModel<Product>
                val items = value.data
                // Unlike cases 1 and 7, only a null list is emitted unchanged; an empty list skips
                // the image fetch but still passes through attachCustomFieldsToProducts.
                if (items == null) {
                    value.data = null
                    collector.emit(value)
                } else {
                    val selectedIds = items.map { it.id ?: 0L }
                    if (selectedIds.isNotEmpty()) {
                        val fetchedProducts = repository.fetchProductsWithImages(ArrayList(selectedIds))
                        fetchedProducts.forEach { fetched ->
                            items.firstOrNull { it.id == fetched.id }?.let {
                                it.images = fetched.images
                            }
                        }
                    }
                    value.data = repository.attachCustomFieldsToProducts(items)
                    collector.emit(value)
                }
            }

        }
    }
}
