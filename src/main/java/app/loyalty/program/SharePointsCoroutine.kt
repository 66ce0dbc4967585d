/*
 * Shares the point's store URL with a localized caption when the user is logged in, and otherwise
 * dispatches OpenLogin.
 */
package app.loyalty.program

import hostactions.OpenLogin
import app.util4.shareText
import com.elmerio.features.store.loyaltyProgram.LoyaltyProgramFragment
import com.elmerio.models.LoyaltyProgram
import kotlinx.coroutines.flow.first

class SharePointsCoroutine(
    private val fragment: LoyaltyProgramFragment,
    private val point: LoyaltyProgram.Point
) {
    suspend fun run() {
        if (fragment.userDataStore.loginStateFlow.first()) {
                // Nothing is shared while the fragment has no activity; a missing "share" word
                // gives an empty caption.
                fragment.activity?.let {
                    it.shareText(point.shareStoreUrl.toString(), (fragment.languageWords.pages.products)["share"] as String? ?: "")
                }
            } else fragment.dispatchAction(OpenLogin)
    }
}
