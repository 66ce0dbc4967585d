package com.elmerio.features.hostRestaurantFragment

import android.os.Bundle

/** What the restaurant host's children ask it for; the name travels as the "action" fragment result. */
enum class Action {
    OPEN_SHIPPING_ADDRESS,
    /** The menu host's settings button (HostMenuDestinationSource.OPEN): the buyer chooses a branch anew. */
    OPEN,
    /** The menu host's back button (HostMenuDestinationSource.BACK): the menu's content goes up a screen. */
    BACK,
}

/** Reads the "action" name of a child's result and hands the matching [Action] on; other names are ignored. */
fun defaultQuickAction(bundle: Bundle, onAction: (Action) -> Unit) {
    val name = bundle.getString("action") ?: return
    Action.entries.firstOrNull { it.name == name }?.let(onAction)
}
