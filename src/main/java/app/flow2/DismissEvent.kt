/*
 * Adapts one callback type to two callers: the rating-details view model and the product-details
 * fragment. Each constructor stores its target together with a mode (0 for the view model, 1 for
 * the fragment) and the caller's flag. invoke then casts both target and value according to that
 * mode. For the view model it turns a response into a success or failure event. For the fragment
 * it forwards a text value as checkout navigation.
 */
package app.flow2

import app.action.NavigateToCheckout
import com.elmerio.features.store.productDetails.ProductDetailsFragment
import com.elmerio.features.store.ratingDetails.RatingDetailsViewModel
import com.elmerio.models.BaseModel
import com.elmerio.models.OrderDetailsRating
import com.elmerio.models.ResponseModel

class DismissEvent : Function1<Any?, Unit> {
    @JvmField
    val mode: Int

    @JvmField
    val flag: Boolean

    @JvmField
    val target: Any

    constructor(fragment: ProductDetailsFragment, flag: Boolean) {
        this.mode = 1
        this.flag = flag
        this.target = fragment
    }

    constructor(viewModel: RatingDetailsViewModel, flag: Boolean) {
        this.mode = 0
        this.target = viewModel
        this.flag = flag
    }

    override fun invoke(value: Any?) {
        when (mode) {
            0 -> {
                val ratingDetailsViewModel = target as RatingDetailsViewModel
                val responseModel = value as ResponseModel<*>
                // A null success counts as failure, just like false. Successful data that is null
                // sends no event.
                if (responseModel.success == true) {
                    val orderDetailsRating = responseModel.data as OrderDetailsRating?
                    if (orderDetailsRating != null) {
                        ratingDetailsViewModel.launchDelegate(GetOrderDetailsRatingSuccess(orderDetailsRating, flag))
                    }
                } else {
                    val error = responseModel.data as? BaseModel
                    // The message comes from the response's error model first, then from the
                    // localized word, and is "" if neither exists.
                    val message = error?.error?.arrayErrorMessages
                        ?: ratingDetailsViewModel.languageWords.getWord("login_with_correct_account").orEmpty()
                    ratingDetailsViewModel.launchDelegate(GetOrderDetailsRatingFailure(message))
                }
            }
            else -> {
                val fragment = target as ProductDetailsFragment
                val text = value as String
                // With flag false nothing happens. With flag true the second argument is whatever
                // isGuest() returns.
                if (flag) {
                    if (fragment.isGuest()) {
                        fragment.dispatchActionUp(NavigateToCheckout(url = text), true)
                    } else {
                        fragment.dispatchActionUp(NavigateToCheckout(url = text), false)
                    }
                }
            }
        }
    }
}
