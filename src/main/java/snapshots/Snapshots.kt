@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package snapshots

import androidx.compose.runtime.snapshots.Snapshot

/** Compose's global snapshot state: its lock and apply observers. */
object Snapshots {
    /** The global snapshot (the current one outside any snapshot). */
    val globalSnapshot: Snapshot
        get() = Snapshot.current

    val lock: Any
        get() = androidx.compose.runtime.snapshots.lock

    /** The apply observers, a list replaced whole under [lock]. */
    var applyObservers: Any?
        get() = applyObserversField.get(null)
        set(value) {
            applyObserversField.set(null, (value as Collection<*>).toList())
        }

    /** Advances the global snapshot, applying its changes (Snapshot.sendApplyNotifications). */
    fun advance(snapshot: Snapshot) {
        Snapshot.sendApplyNotifications()
    }

    // The list is a private top-level field of Compose's snapshot code.
    private val applyObserversField by lazy {
        Class.forName("androidx.compose.runtime.snapshots.SnapshotKt").getDeclaredField("applyObservers").apply { isAccessible = true }
    }
}
