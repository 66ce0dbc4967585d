/*
 * Updates the icon text of a host fragment each time its navigation controller reaches a new
 * destination. type chooses the cast: 0 for HostEditProfileFragment, 1 for HostLoginFragment,
 * anything else for HostLoginLaverneFragment. Each branch shows one glyph on that fragment's own
 * sub-destination and otherwise picks between two glyphs by whether the locale is Arabic.
 */
package app.navigation.listeners

import android.os.Bundle
import com.elmerio.R
import com.elmerio.bases.BaseFragment
import com.elmerio.features.authentication.hostLogin.HostLoginFragment
import com.elmerio.features.authentication.hostLoginLaverne.HostLoginLaverneFragment
import com.elmerio.features.store.hostProfile.HostEditProfileFragment
import androidx.navigation.NavController
import androidx.navigation.NavDestination
import app.util4.isArabicLocale

class DestinationChangedListener(val fragment: BaseFragment<*, *>, val type: Int): NavController.OnDestinationChangedListener {
    override fun onDestinationChanged(controller: NavController, destination: NavDestination, arguments: Bundle?) {
        // A fragment that does not match type throws ClassCastException here; a null binding just
        // skips the update.
        when (type) {
            0 -> {
                (fragment as HostEditProfileFragment).binding?.iconText?.text = if (destination.id == R.id.hostEditMobileNoCountries) "\ueb98" else if (isArabicLocale()) "\uea6c" else "\uea60"
            }
            1 -> {
                (fragment as HostLoginFragment).binding?.iconText?.text = if (destination.id == R.id.hostForgetPasswordFragment) "\ueb98" else if (isArabicLocale()) "\uea6c" else "\uea60"
            }
            else -> {
                (fragment as HostLoginLaverneFragment).binding?.iconText?.text = if (destination.id == R.id.hostLoginLaverneForgetPasswordFragment) "\ueb98" else if (isArabicLocale()) "\uea6c" else "\uea60"
            }
        }
    }
}
