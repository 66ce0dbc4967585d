/*
 * Runs one loyalty-screen action picked by caseIndex. Cases 0 and 1 open the history or referral
 * sheet for logged-in users and otherwise dispatch OpenLogin. Case 2 reloads the cart, and the
 * loyalty program where allowed, on every symbolFlow emission. Case 3 runs case 2 while the view
 * is resumed. Any other index reloads once.
 */
package app.loyalty.program

import hostactions.OpenLogin
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import app.util4.canShowLoyaltyPoints
import com.elmerio.R
import com.elmerio.features.store.loyaltyProgram.LoyaltyProgramFragment
import kotlinx.coroutines.flow.first

class LoyaltyStateCoroutine(
    private val fragment: LoyaltyProgramFragment,
    private val caseIndex: Int
) {
    suspend fun run() {
    when (caseIndex) {
        0 -> {
            // first() reads the login state once per call and does not follow later changes.
            if (fragment.userDataStore.loginStateFlow.first()) {
                    fragment.navigateWithDefaults(R.id.loyaltyHistorySheetFragment)
                } else fragment.dispatchAction(OpenLogin)
        }
        1 -> {
            if (fragment.userDataStore.loginStateFlow.first()) {
                    fragment.navigateWithDefaults(R.id.referralProgramSheetFragment)
                } else fragment.dispatchAction(OpenLogin)
        }
        2 -> {
                    fragment.sessionManager.symbolFlow.collect { state2 ->
                            fragment.viewModel.getCart()
                            if (canShowLoyaltyPoints(fragment.userDataStore, fragment.settingsManager.isLoyaltyEnabled(), true)) fragment.viewModel.getLoyaltyProgram()
                        }
                }
        3 -> {
            // repeatOnLifecycle cancels the case 2 collection when the view drops below RESUMED
            // and starts a new one on each resume, so reloads stop while paused.
            fragment.viewLifecycleOwner.lifecycle.repeatOnLifecycle(Lifecycle.State.RESUMED) {

                    LoyaltyStateCoroutine(fragment, 2).run()
                }

        }
        else -> {
            fragment.viewModel.getCart()
            if (canShowLoyaltyPoints(fragment.userDataStore, fragment.settingsManager.isLoyaltyEnabled(), true)) fragment.viewModel.getLoyaltyProgram()
        }
    }
}
}
