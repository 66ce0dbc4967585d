package app.productdetails.callbacks

import app.flow4.ContentFetchFlow
import app.flow4.ProductFetchLambda
import app.flow4.RelatedProductsLambda
import com.elmerio.features.store.productDetails.ProductDetailsViewModel
import com.elmerio.models.GenerateCart
import com.elmerio.models.ProductAvailability
import com.elmerio.models.RatingSummary
import com.elmerio.models.ResponseListModel
import com.elmerio.models.ResponseModel
import com.google.gson.Gson
import com.google.gson.JsonObject
import com.google.gson.reflect.TypeToken
import kotlin.coroutines.cancellation.CancellationException

/**
 * Runs one product-details request chosen by caseId. Cases 0–4 give the parsed result, or null
 * when the request fails.
 */
class ProductDetailsFetchLambda(
    private val caseId: Int,
    private val viewModel: ProductDetailsViewModel,
    private val productId: Long,
) {
    /**
     * Any caseId other than 0–4 takes the cart branch. That branch does not suspend on a callback
     * and returns Unit rather than data.
     */
    suspend fun run(): Any? = when (caseId) {
        // Product availability per branch
        0 -> fetch {
            parse<ResponseListModel<ProductAvailability>>(ContentFetchFlow(5, viewModel.storeRepository, productId).invoke())?.data
        }
        // Product comments
        1 -> (viewModel.getProductComments(productId) as ResponseListModel<*>?)?.data
        // Custom fields of the product
        2 -> fetch {
            val pr = viewModel.productsRepository
            pr.mapProductToCustomFields(productId, pr.parseCustomFields(ProductFetchLambda(3, pr, productId).invoke() as JsonObject))
        }
        // Rating summary
        3 -> fetch {
            parse<ResponseModel<RatingSummary>>(ProductFetchLambda(4, viewModel.productsRepository, productId).invoke())?.data
        }
        // Related products
        4 -> fetch {
            val pr = viewModel.productsRepository
            pr.parseProducts(RelatedProductsLambda(productId, pr).invoke() as JsonObject)
        }
        // Stores a generated cart for the product, then notifies the view model
        else -> {
            viewModel.cartDataStore.saveCart(GenerateCart(productId, 0, true))
            // The view model is notified only after saveCart has returned.
            viewModel.launchDelegate(ComponentProvider)
            // Explicit Unit keeps the when branches uniform as Any?.
            Unit
        }
    }

    // A failed request gives null, which looks the same as a request that was skipped.
    private suspend fun fetch(request: suspend () -> Any?): Any? = try {
        request()
    } catch (e: CancellationException) {
        throw e
    } catch (e: Exception) {
        null
    }

    private inline fun <reified T> parse(json: Any?): T? =
        Gson().fromJson<T>(json as JsonObject?, object : TypeToken<T>() {}.type)
}
