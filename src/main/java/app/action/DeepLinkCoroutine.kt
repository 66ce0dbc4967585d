package app.action

import actions.LoginRequiredAction
import com.elmerio.features.ralbeZaFragment.RalbeZaFragment
import com.elmerio.models.DeepLinking
import kotlinx.coroutines.flow.first

// Checkout and rating deep links are not opened for a user who is not
// logged in. Other deep links are handled right away.
suspend fun RalbeZaFragment.deepLinkCheck(deepLinkObject: DeepLinking) {
    // Login state is read once per call, even for link types that don't need it.
    val isLoggedIn = userDataStore.isLoggedIn().first()
    val isCheckoutOrRating = deepLinkObject.type == DeepLinking.DeepLinkType.Checkout ||
            deepLinkObject.type == DeepLinking.DeepLinkType.RatingDetails

    when {
        // The login screen opens in place of the link, and the link is not handled here.
        isLoggedIn.not() && isCheckoutOrRating ->
            navigate(LoginRequiredAction)

        else ->
            RalbeZaFragment.handleDeepLink(this, deepLinkObject)
    }
}
