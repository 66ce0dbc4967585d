/*
 * Success callback for a like or unlike request. The JSON body is cast but never read; kind 0
 * posts OnUnlikeCommentSuccess and any other kind posts OnLikeCommentSuccess, both with the id
 * given at construction.
 */
package app.productdetails.callbacks

import com.elmerio.features.store.productDetails.ProductDetailsViewModel

class ProductIdJsonHandler(
    private val viewModel: ProductDetailsViewModel,
    private val productId: Long,
    private val kind: Int,
) : (Any?) -> Any {
    override fun invoke(arg: Any?): Any {
        when (kind) {
            0 -> {
                arg as com.google.gson.JsonObject
                viewModel.launchDelegate(OnUnlikeCommentSuccess(productId))
            }

            else -> {
                arg as com.google.gson.JsonObject
                viewModel.launchDelegate(OnLikeCommentSuccess(productId))
            }
        }
        return Unit
    }
}
