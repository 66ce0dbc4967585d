package app.ralbeza

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.MenuItem
import androidx.core.os.bundleOf
import androidx.navigation.fragment.NavHostFragment
import app.callbacks.Action
import app.ui.ToastType
import com.elmerio.R
import com.elmerio.features.ralbeZaFragment.RalbeZaFragment
import com.elmerio.views.CustomToast
import com.google.android.material.badge.BadgeDrawable
import com.google.android.play.core.review.ReviewManagerFactory
import hostactions.OpenDialog
import hostactions.OpenPopup
import hostactions.OpenSheet
import hostactions.ShowError
import hostactions.ShowMessage

// What the store host does for the actions of handleAction.

/** Opens the checkout page of a checkout link in the browser; a link without a url opens nothing. */
suspend fun RalbeZaFragment.openCheckoutExternally(
    decodeId: String,
    fromDeepLink: Boolean,
    checkoutUrl: String?,
    withGenerateNewCart: Boolean
) {
    val url = checkoutUrl?.takeIf { it.isNotBlank() } ?: return
    startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)))
}

/** Asks Google Play for its in-app review and shows it once Play hands it over. */
fun RalbeZaFragment.requestAppReview(action: Action) {
    val activity = activity ?: return
    val manager = ReviewManagerFactory.create(activity)
    manager.requestReviewFlow().addOnCompleteListener { request ->
        if (request.isSuccessful) {
            manager.launchReviewFlow(activity, request.result)
        }
    }
}

/** Returns the selected tab, the cart, to its first screen. */
fun RalbeZaFragment.openCartScreen() {
    val host = childFragmentManager.fragments.firstOrNull { it is NavHostFragment && !it.isDetached } as NavHostFragment?
        ?: return
    host.navController.popBackStack(host.navController.graph.startDestinationId, false)
}

/** Keeps the badge on the cart tab at the stored cart's item count, shown while it is above 0. */
suspend fun RalbeZaFragment.observeCartCount(badge: BadgeDrawable, cartMenuItem: MenuItem) {
    cartDataStore.cartFlow().collect { cart ->
        val count = cart?.count ?: 0
        badge.number = count
        badge.isVisible = count > 0
    }
}

/** Refreshes the home tab. */
fun RalbeZaFragment.refreshHomeScreen() = RalbeZaFragment.refreshHome(this)

/** Opens the login screen as a screen the user may leave. */
suspend fun RalbeZaFragment.showLogin() {
    navigate(R.id.loginFragment, bundleOf("is_cancelable" to true, "is_from_sheet" to false))
}

suspend fun RalbeZaFragment.showSheet(action: OpenSheet) = navigate(action.destination, action.arguments)

suspend fun RalbeZaFragment.showDialog(action: OpenDialog) = navigate(action.destination, action.arguments)

suspend fun RalbeZaFragment.showPopup(action: OpenPopup) = navigate(action.destination, action.arguments)

/** Shows the message in the app's toast, as the activity shows success messages. */
suspend fun RalbeZaFragment.showMessage(action: ShowMessage) = showToast(action.message, ToastType.SUCCESS)

/** Shows the message in the app's toast, as the activity shows error messages. */
suspend fun RalbeZaFragment.showError(action: ShowError) = showToast(action.message, ToastType.DANGER)

private fun RalbeZaFragment.showToast(message: String?, type: ToastType) {
    val toast = CustomToast()
    val bundle = Bundle()
    bundle.putString("message", message ?: "")
    bundle.putSerializable("type", type)
    toast.arguments = bundle
    toast.isCancelable = false
    toast.show(childFragmentManager, "MessagesDialog")
}
