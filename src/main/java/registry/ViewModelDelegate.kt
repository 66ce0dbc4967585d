package registry

/**
 * The category screens that are started, by instance id: a screen adds itself on start and is
 * removed on stop.
 */
object ViewModelDelegate {
    val fragments: MutableMap<String, Any> = java.util.concurrent.ConcurrentHashMap()

    fun addListener(instanceId: String, listener: Any) {
        fragments[instanceId] = listener
    }

    fun removeListener(instanceId: String) {
        fragments.remove(instanceId)
    }
}
