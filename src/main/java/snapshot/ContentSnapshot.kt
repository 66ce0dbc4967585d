package snapshot

/** A snapshot of the composition state. */
typealias ContentSnapshot = androidx.compose.runtime.snapshots.Snapshot
