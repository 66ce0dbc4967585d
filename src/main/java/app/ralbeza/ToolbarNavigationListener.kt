/*
 * Reacts to navigation destination changes by adjusting the host fragment's toolbar. Home and
 * store show the footer, the listed destinations hide it with a centred title, and every other
 * destination hides it, sets the back icon and aligns the title to the start.
 */
package app.ralbeza

import android.graphics.drawable.Drawable
import android.os.Bundle
import androidx.navigation.NavController
import androidx.navigation.NavDestination
import com.elmerio.R
import com.elmerio.features.ralbeZaFragment.RalbeZaFragment
import app.util4.setConstraintBias

class ToolbarNavigationListener(
    private val host: RalbeZaFragment,
    private val navigationIcon: Drawable?,
) : NavController.OnDestinationChangedListener {
    override fun onDestinationChanged(
        controller: NavController,
        destination: NavDestination,
        arguments: Bundle?
    ) {
        when (destination.id) {
            R.id.homeFragment,
            R.id.storeFragment -> {
                host.setFooterVisible(true)
                clearNavigationIcon(host.binding)
            }

            // These destinations, given as literal ids, hide the footer but keep the centred title
            // with no navigation icon.
            2131429559,
            2131430297,
            2131428930,
            2131427912,
            2131428991 -> {
                host.setFooterVisible(false)
                clearNavigationIcon(host.binding)
            }

            else -> {
                host.setFooterVisible(false)
                host.binding?.apply {
                    toolbar.navigationIcon = navigationIcon
                    // A bias of 0 with a 20 end margin moves the title to the start, next to the
                    // navigation icon.
                    toolbarContainer.setConstraintBias(
                        mId = titleView.id,
                        bias = 0f,
                        marginEnd = 20
                    )
                }
            }
        }
    }
}
