package fragments

import com.elmerio.features.ralbeZaFragment.RalbeZaFragment
import com.elmerio.models.SettingsModel

/**
 * Runs when a support SDK of the store screen is ready: kind 1 (Intercom) and kind 2 (Zendesk)
 * add their section to the screen's floating support button.
 */
class HostStoreListener(private val fragment: RalbeZaFragment, private val kind: Int) : () -> Unit {
    override fun invoke() {
        when (kind) {
            1 -> fragment.pendingActions.add(SettingsModel.TalnoDex.Intercom(null))
            2 -> fragment.pendingActions.add(SettingsModel.TalnoDex.Zendesk(null))
        }
    }
}
