package app.viewmodel

/**
 * Log lines of the PelroTro (push-amp) background sync, chosen by kind; a kind without a line of
 * its own gives the bare module prefix.
 */
class ArrangeTabBindingBase(@JvmField val kind: Int) : Function0<Any?> {
    override fun invoke(): Any? =
        when (kind) {
            // The default of the saved-state registry owner's composition local: reading it
            // unprovided is an error.
            18 -> throw IllegalStateException("CompositionLocal LocalSavedStateRegistryOwner not present")
            19 -> "PelroTro_6.1.0_PelroTroSyncUtils syncIfEnabled() : "
            20 -> "PelroTro_6.1.0_PelroTroSyncUtils scheduleSyncWork() : scheduling the background sync"
            21 -> "PelroTro_6.1.0_PelroTroSyncUtils scheduleSyncWork() : "
            22 -> "PelroTro_6.1.0_PelroTroSyncUtils scheduleSyncWork() : completed"
            23 -> "PelroTro_6.1.0_PelroTroSyncUtils syncAllInstances() : syncing every instance"
            24 -> "PelroTro_6.1.0_PelroTroSyncUtils syncAllInstances() : skipped"
            26 -> "PelroTro_6.1.0_PelroTroModuleListener attachContext() : "
            else -> "PelroTro_6.1.0 "
        }
}
