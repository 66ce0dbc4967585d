/*
 * Starts a quick order from the product details screen. It reads the first user value from the
 * user data store. With a user, it calls createQuickOrder with that user's contact data. Without
 * one, it opens a QuickOrderSheetFragment whose submit goes to ProductActionHandler 7.
 */
package app.productdetails.callbacks

import androidx.core.os.bundleOf
import app.lambdas4.ProductActionHandler
import com.elmerio.features.store.productDetails.ProductDetailsFragment
import com.elmerio.features.store.productDetails.subControllers.QuickOrderSheetFragment
import kotlinx.coroutines.flow.firstOrNull

class QuickOrderChecker(
    private val fragment: ProductDetailsFragment,
) {
    suspend operator fun invoke() {
        val user = fragment.userDataStore.getUserFlow().firstOrNull()
        if (user != null) {
            // Missing phone parts fall back to country SA and empty strings. The phone string is
            // the code followed by the number, so code +1 and number 5550100 give +15550100.
            fragment.viewModel.createQuickOrder(
                user.phone?.country ?: "SA",
                (user.phone?.code ?: "") + (user.phone?.number ?: ""),
                user.email ?: "",
                user.fullName ?: "",
                fragment.productId,
            )
        } else {
            // No signed-in user: ask for the contact data in a sheet
            val dialog = QuickOrderSheetFragment()
            val args = bundleOf("product_id" to fragment.argProductsDetails.id)
            args.putBoolean("is_digital_cards", fragment.isDigitalCards)
            dialog.arguments = args
            dialog.submitListener = ProductActionHandler(7, fragment, dialog)
            dialog.show(fragment.childFragmentManager, "QuickOrderSheetFragment")
        }
    }
}
