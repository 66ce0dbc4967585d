/*
 * Turns host menu clicks into navigation on the fragment, with one instance per kind and each
 * instance called with the clicked value. Kind 0 casts that value to an order id and the fallback
 * casts it to a product. Kinds 1 to 3 ignore it.
 */
package app.menu

import androidx.core.os.bundleOf
import androidx.fragment.app.FragmentActivity
import androidx.navigation.Navigation
import com.elmerio.R
import com.elmerio.features.menuTheme.hostMenu.HostMenuFragment
import com.elmerio.models.BaseProduct

/** Click and selection actions of the host menu screen, chosen by [kind]. */
internal class HostMenuClickHandler(
    private val fragment: HostMenuFragment,
    private val kind: Int,
) : (Any?) -> Unit {
    override fun invoke(p1: Any?) {
        when (kind) {
            0 -> {
                // Throws ClassCastException if the clicked value is not a Long.
                val orderId = p1 as Long
                // The title comes from the localized orders words. A missing "details" entry makes
                // the cast to String fail.
                val title = fragment.languageWords.pages.orders["details"] as String
                fragment.navigate(
                    R.id.orderFragment,
                    bundleOf("arg_title" to title, "order_id" to orderId),
                    R.id.hostMenuFragment,
                )
            }

            // Unlike the other kinds, this passes a raw destination id and gives no arguments.
            1 -> fragment.navigate(
                2131427531,
                actionId = R.id.customMenuFragment,
            )

            2 -> fragment.navigate(
                R.id.reOrderFragment,
                actionId = R.id.hostMenuFragment,
            )

            // Goes back one step in the host menu nav graph.
            3 -> {
                val activity: FragmentActivity? = fragment.activity
                // Nothing happens when the fragment has no activity, since the nav controller is
                // looked up through it.
                if (activity != null) {
                    Navigation.findNavController(
                        activity,
                        R.id.hostMenuFragment,
                    ).navigateUp()
                }
            }

            else -> {
                // Every kind other than 0 to 3 ends here, so the value must be a BaseProduct or
                // the cast throws.
                val product: BaseProduct = p1 as BaseProduct
                fragment.navigate(
                    R.id.productDetailsFragment,
                    bundleOf("product" to product),
                    R.id.hostMenuFragment,
                )
            }
        }
    }
}
