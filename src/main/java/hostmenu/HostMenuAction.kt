package hostmenu

import com.elmerio.features.menuTheme.hostMenu.HostMenuViewModel

/**
 * The menu host's answer to its branch removal (kind 0, the one the app uses): the host reloads its
 * products and resets its loading state.
 */
class HostMenuAction(private val viewModel: HostMenuViewModel, private val kind: Int) : (Any?) -> Any? {
    override fun invoke(result: Any?): Any? {
        viewModel.launchDelegate(app.menu.HostMenuAction)
        return Unit
    }
}
