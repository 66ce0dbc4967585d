/*
 * Handles fragment results delivered to RalbeZaFragment, using only [kind] to choose the branch
 * and ignoring requestKey. Kind 0 starts the startup coroutine and kind 1 refreshes the home
 * screen. Kind 2 extracts a DeepLinking, stores it on the host and launches the deep-link
 * coroutine. Every other kind extracts a BaseEvent and hands it to handleAction. Coroutines run in
 * the host's lifecycleScope, so they are cancelled when that lifecycle is destroyed.
 */
package app.action

import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import androidx.fragment.app.FragmentResultListener
import androidx.lifecycle.lifecycleScope
import app.callbacks3.BaseEvent
import app.ralbeza.handleAction
import app.util.BundleUtils
import app.util.ParcelableApi33
import com.elmerio.features.ralbeZaFragment.RalbeZaFragment
import com.elmerio.models.DeepLinking
import kotlinx.coroutines.launch

/** Fragment-result listener of [RalbeZaFragment]; [kind] selects the branch that handles the result. */
class RalbeZaResultListener(private val host: RalbeZaFragment, private val kind: Int) :
    FragmentResultListener {
    override fun onFragmentResult(requestKey: String, bundle: Bundle) {
        @Suppress("DEPRECATION")
        when (kind) {
            0 -> host.lifecycleScope.launch(block = StartupCoroutine(host, null, 0))
            1 -> host.refreshHome()
            2 -> {
                // API 33 and above uses the typed compat lookup, while older versions read the
                // "deep_linking" key. A value of another type makes the cast throw
                // ClassCastException.
                val deepLink = (if (Build.VERSION.SDK_INT >= 33) ParcelableApi33.getParcelableCompat(bundle) as Parcelable?
                else bundle.getParcelable<Parcelable>("deep_linking")) as DeepLinking?
                if (deepLink != null) {
                    // The link is stored on the host before the coroutine starts, and a missing
                    // link leaves everything unchanged.
                    host.deepLinking = deepLink
                    host.lifecycleScope.launch(block = DeepLinkCoroutine(host, deepLink, null))
                }
            }
            else -> {
                // Reads the event the same way under the "action" key, and a missing event is
                // silently ignored.
                val event = (if (Build.VERSION.SDK_INT >= 33) BundleUtils.getParcelableCompat(bundle) as Parcelable?
                else bundle.getParcelable<Parcelable>("action")) as BaseEvent?
                if (event != null) {
                    handleAction(host, event)
                }
            }
        }
    }
}
