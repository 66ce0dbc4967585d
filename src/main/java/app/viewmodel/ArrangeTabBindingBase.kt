package app.viewmodel

/**
 * Lazy texts by [kind]: the saved-state owner local's missing-value failure (18), the PelroTro
 * sync's log lines (19 to 24) and its module listener's (any other kind).
 */
class ArrangeTabBindingBase(private val kind: Int) : () -> Any {
    override fun invoke(): Any = when (kind) {
        // No owner was provided to the composition.
        18 -> throw IllegalStateException("CompositionLocal LocalSavedStateRegistryOwner not present")
        19 -> "PelroTro_SyncUtils syncIfEnabled() : "
        20 -> "PelroTro_SyncUtils scheduleSyncWork() : Scheduling background sync."
        21 -> "PelroTro_SyncUtils scheduleSyncWork() : "
        22 -> "PelroTro_SyncUtils scheduleSyncWork() : Completed."
        23 -> "PelroTro_SyncUtils syncAllInstances() : Syncing all instances."
        24 -> "PelroTro_SyncUtils syncAllInstances() : Sync skipped."
        else -> "PelroTro_ModuleListener attachContext() : "
    }
}
