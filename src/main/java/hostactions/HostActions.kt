package hostactions

import android.os.Bundle
import app.callbacks.Action
import kotlinx.parcelize.Parcelize

// Actions the store host screen handles (app.ralbeza.handleAction); each carries what its handler
// reads.

/** Selects the wallet tab. */
@Parcelize
object SelectWalletTab : Action()

/** Selects the cart tab, and opens the cart screen when [openAfterSelect]. */
@Parcelize
data class SelectCartTab(val openAfterSelect: Boolean) : Action()

/** Opens the sheet at [destination] with [arguments]. */
@Parcelize
data class OpenSheet(val destination: Int, val arguments: Bundle? = null) : Action()

/** Opens the dialog at [destination] with [arguments]. */
@Parcelize
data class OpenDialog(val destination: Int, val arguments: Bundle? = null) : Action()

/** Opens the pop-up at [destination] with [arguments]. */
@Parcelize
data class OpenPopup(val destination: Int, val arguments: Bundle? = null) : Action()

/** Loads the store's start data again. */
@Parcelize
object ReloadStore : Action()

/** Shows the cart's item count on the cart tab. */
@Parcelize
object ShowCartBadge : Action()

/** Tells the product-details screens below the host to refresh. */
@Parcelize
object NotifyProductDetails : Action()

/** Refreshes the home tab. */
@Parcelize
object RefreshHome : Action()

/** Opens the login screen. */
@Parcelize
object OpenLogin : Action()

/** Opens the payment page at [url]; a new cart follows the payment when [withGenerateNewCart]. */
@Parcelize
data class OpenPaymentSheet(val url: String, val withGenerateNewCart: Boolean) : Action()

/** Opens search. */
@Parcelize
object OpenSearch : Action()

/** Adds the product to the wishlist or takes it out; [notifyUser] shows the outcome. */
@Parcelize
data class UpdateWishlist(val productId: Long, val isInWishlist: Boolean, val notifyUser: Boolean) : Action()

/** Shows [message] as a success message. */
@Parcelize
data class ShowMessage(val message: String?) : Action()

/** Shows [message] as an error message. */
@Parcelize
data class ShowError(val message: String?) : Action()

/** Hides the ad banner above the tabs. */
@Parcelize
object HideAds : Action()
