package app.productdetails.callbacks

import app.continuation.ResultResumeLambda
import app.auth3.CacheKey
import app.flow4.ContentFetchFlow
import app.flow4.ProductFetchLambda
import app.flow4.ProductsFlowLambda
import app.flow4.RelatedProductsLambda
import app.flow4.MultiIndexFlow
import app.flow4.JsonFlowEmitter
import app.flows.StateFlowAdapter
import com.elmerio.bases.BaseViewModel
import com.elmerio.features.store.productDetails.ProductDetailsViewModel
import com.elmerio.models.GenerateCart
import kotlinx.coroutines.suspendCancellableCoroutine

/**
 * Runs one product-details request chosen by caseId. Cases 0–4 suspend until the collector's
 * result or error callback resumes them, and cancelling the caller cancels the wait.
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
        0 -> suspendCancellableCoroutine<Any?> { safe ->
            BaseViewModel.collectFlowInScope(
                viewModel,
                StateFlowAdapter(JsonFlowEmitter(ContentFetchFlow(viewModel.storeRepository, productId, null, 5), null, 25)),
                null,
                null,
                ResultResumeLambda(safe, 7),
                ErrorResumeLambda(safe, null, 3)::invoke,
                null
            )
        }
        // Product comments
        1 -> viewModel.fetchProductComments(productId)
        // Custom fields, read through the cache
        2 -> suspendCancellableCoroutine<Any?> { safe ->
            val pr = viewModel.productsRepository
            // Read-through: ProductFetchLambda is the source behind the cache entry keyed by
            // CacheKey.CustomField and productId.
            BaseViewModel.collectFlowInScope(
                viewModel,
                StateFlowAdapter(ProductsFlowLambda(pr.cache, CacheKey.CustomField, productId, ProductFetchLambda(pr, productId, null, 3), null, 1)),
                null,
                null,
                ResultResumeLambda(safe, 8),
                ErrorResumeLambda(safe, null, 4)::invoke,
                null
            )
        }
        // Rating summary
        3 -> suspendCancellableCoroutine<Any?> { safe ->
            BaseViewModel.collectFlowInScope(
                viewModel,
                StateFlowAdapter(JsonFlowEmitter(
                    ProductFetchLambda(viewModel.productsRepository, productId, null, 4),
                    null, 3
                )),
                null,
                null,
                ResultResumeLambda(safe, 9),
                ErrorResumeLambda(safe, null, 5)::invoke,
                null
            )
        }
        // Related products, read through the cache
        4 -> suspendCancellableCoroutine<Any?> { safe ->
            val pr = viewModel.productsRepository
            // Related products are read through the cache entry keyed by
            // CacheKey.MaybeYouLikeProducts and productId, with RelatedProductsLambda as the
            // source.
            BaseViewModel.collectFlowInScope(
                viewModel,
                MultiIndexFlow(
                    StateFlowAdapter(ProductsFlowLambda(pr.cache, CacheKey.MaybeYouLikeProducts, productId, RelatedProductsLambda(productId, pr, null), null, 0)),
                    pr,
                    1
                ),
                null,
                null,
                ResultResumeLambda(safe, 5),
                ErrorResumeLambda(safe, null, 1)::invoke,
                null
            )
        }
        // Stores a generated cart for the product, then notifies the view model
        else -> {
            viewModel.cartDataStore.saveCart(GenerateCart(productId, 0, true, 2, null))
            // The view model is notified only after saveCart has returned.
            viewModel.launchDelegate(ComponentProvider.cartGenerated)
            // Explicit Unit keeps the when branches uniform as Any?.
            Unit
        }
    }
}
