/*
 * Adapts a single function value to the RalbeZa fragment. The type of value depends on kind: a
 * Long order id for 0, ignored for 1 and 2, and a NavController otherwise. Each kind forwards to
 * the fragment's navigation, action sending or toolbar setup.
 */
package app.ralbeza

import androidx.core.os.bundleOf
import androidx.navigation.NavController
import androidx.navigation.ui.AppBarConfiguration
import androidx.navigation.ui.setupWithNavController
import hostactions.SelectCartTab
import main.OpenSearchEvent
import app.util4.isArabicLocale
import com.google.android.material.R
import com.elmerio.features.ralbeZaFragment.RalbeZaFragment

// kind 0 opens order details, 1 and 2 handle toolbar clicks, any other kind sets up the toolbar.
class RalbeZaCallback(
    val fragment: RalbeZaFragment,
    val kind: Int
) : (Any?) -> Unit {

    override fun invoke(value: Any?) {
        when (kind) {
            0 -> {
                val orderId = value as Long
                // Throws if the orders page has no details entry, because the cast does not accept
                // null.
                val title = fragment.languageWords.pages.orders["details"] as String
                fragment.navigate(
                    2131427502,
                    bundleOf("arg_title" to title, "order_id" to orderId),
                    2131428884
                )
            }

            1 -> fragment.sendAction(OpenSearchEvent)

            // The cart tab is selected and the cart screen opened by the host's own handler.
            2 -> fragment.onAction(SelectCartTab(true))

            else -> {
                val navController = value as NavController
                fragment.binding?.toolbar?.setupWithNavController(
                    navController,
                    AppBarConfiguration(navController.graph)
                )
                // The Arabic locale picks its own back icon; whichever icon is chosen is
                // auto-mirrored and tinted with the app bar icon colour, or -1 when none is set.
                val drawable = fragment.requireContext().getDrawable(
                    if (isArabicLocale()) 2131231376 else R.drawable.ic_arrow_back_black_24
                )?.apply {
                    setTint(fragment.appData.appBar?.iconsColor?.toInt() ?: -1)
                    isAutoMirrored = true
                }
                // Hands the tinted drawable to a destination listener built around the fragment.
                navController.addOnDestinationChangedListener(
                    ToolbarNavigationListener(fragment, drawable)
                )
            }
        }
    }
}
