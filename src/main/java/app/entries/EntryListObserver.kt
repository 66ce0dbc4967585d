package app.entries

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import androidx.navigation.NavBackStackEntry

/**
 * Keeps [entry] in [entries] while its lifecycle is started: added on ON_START (at once when
 * [isInspecting]), removed on ON_STOP.
 */
class EntryListObserver(
    private val isInspecting: Boolean,
    private val entries: List<*>,
    private val entry: NavBackStackEntry,
) : LifecycleEventObserver {
    override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
        @Suppress("UNCHECKED_CAST")
        val list = entries as MutableList<NavBackStackEntry>
        if (isInspecting && !list.contains(entry)) list.add(entry)
        if (event == Lifecycle.Event.ON_START && !list.contains(entry)) list.add(entry)
        if (event == Lifecycle.Event.ON_STOP) list.remove(entry)
    }
}
