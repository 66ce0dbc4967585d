package storage

/** Stored feature usage and the sync version it was stored under. */
class TaskHandler {
    private var usageMetaDataSyncVersion = 0
    private var coreFeatureUsage: Map<String, String> = emptyMap()

    fun getUsageMetaDataSyncVersion(): Int = usageMetaDataSyncVersion

    fun getCoreFeatureUsage(): Map<String, String> = coreFeatureUsage

    fun store(usage: Map<String, String>) {
        coreFeatureUsage = usage
    }
}

class StoreHolder(@JvmField val taskHandler: TaskHandler)

/** Local usage store of one app id. */
class LocalStore(@JvmField val holder: StoreHolder) {
    fun save(usage: Map<String, String>) {
        holder.taskHandler.store(usage)
    }
}
