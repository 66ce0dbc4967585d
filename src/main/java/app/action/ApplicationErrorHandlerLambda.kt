/*
 * Two private inline helpers route an ApplicationError by its code, one for each view model type.
 * Error code 404 launches a FileEntry delegate built from the given favorite flag and id in both
 * helpers. Any other code is handled differently in each helper.
 */
package app.action

import app.callbacks3.ShowErrorMessageEvent
import app.productdetails.callbacks.ReverseBackFavoriteAction
import com.elmerio.domain.responseHandler.ApplicationError
import com.elmerio.features.ralbeZaFragment.RalbeZaViewModel
import com.elmerio.features.store.productDetails.ProductDetailsViewModel

private suspend inline fun ApplicationErrorHandlerLambda(
    viewModel: RalbeZaViewModel,
    error: ApplicationError,
    isFavorite: Boolean,
    id: Long,
) {
    if (error.errorCode == 404) {
        viewModel.launchDelegate(
            delegate = FileEntry(
                isFavorite = isFavorite,
                id = id,
            ),
        )
    } else {
        // For RalbeZaViewModel, every non-404 code shows the error through a ShowErrorMessageEvent
        // action.
        viewModel.launchAction(
            action = ShowErrorMessageEvent(
                error = error,
            ),
        )
    }
}

private suspend inline fun ApplicationErrorHandlerLambda(
    viewModel: ProductDetailsViewModel,
    error: ApplicationError,
    isFavorite: Boolean,
    id: Long,
) {
    if (error.errorCode == 404) {
        viewModel.launchDelegate(
            delegate = FileEntry(
                isFavorite = isFavorite,
                id = id,
            ),
        )
    } else {
        // For ProductDetailsViewModel, non-404 errors show no message and launch
        // ReverseBackFavoriteAction with the negated flag instead; for example, isFavorite true
        // gives status false.
        viewModel.launchDelegate(
            delegate = ReverseBackFavoriteAction(
                status = !isFavorite,
            ),
        )
    }
}
