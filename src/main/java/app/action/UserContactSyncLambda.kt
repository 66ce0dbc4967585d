/*
 * Takes the first user emitted by the repository and sends that user's phone and email as contact
 * info for the given cart and store. The flow is collected in the view model's scope with a
 * CartRetryCallback.
 */
package app.action

import com.elmerio.features.ralbeZaFragment.RalbeZaViewModel
import kotlinx.coroutines.flow.first

private suspend inline fun UserContactSyncLambda(
    viewModel: RalbeZaViewModel,
    cartId: Long,
    storeId: Long,
) {
    // A null user skips the update entirely; a missing country, number or email is sent as an
    // empty string.
    viewModel.userRepository.getUserFlow().first()?.let { user ->
        viewModel.collectFlowInScope(
            flow = viewModel.cartRepository.updateContactInfo(
                countryCode = user.phone?.country ?: "",
                phoneNumber = user.phone?.number?.toString() ?: "",
                email = user.email ?: "",
                cartId = cartId,
                storeId = storeId,
            ),
            callback = CartRetryCallback(viewModel, 3),
        )
    }
}
