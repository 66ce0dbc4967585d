package app.pelrotro

/** What the PelroTro module keeps in memory for one instance: whether this process synced once. */
internal class PelroTroCache {
    @Volatile
    var hasSynced: Boolean = false
}
