package app.menu2

import app.callbacks3.SingleLiveEvent

/**
 * The menu screen's shared event (any value posted sends its pager back to the first tab), which
 * also keeps whether the cart bar has been animated in. The host clears that when the menu reloads.
 */
class MenuStateEvent : SingleLiveEvent<String>() {
    var cartBarShown = false

    fun setSettingsLoaded(loaded: Boolean) {
        cartBarShown = loaded
    }
}
