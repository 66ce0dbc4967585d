package toolbar

import app.callbacks.Action
import kotlinx.parcelize.Parcelize

/**
 * Actions a screen sends up to the host's toolbar.
 */
sealed class ToolbarActions : Action() {

    /**
     * The toolbar drops the actions the screen added to it.
     */
    @Parcelize
    object CLEAR_ALL : ToolbarActions()
}
