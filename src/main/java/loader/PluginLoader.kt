package loader

/**
 * Loads the providers of one service type: the class paths of each product, and the instances
 * loaded so far by class path (null for one that failed to load).
 */
class PluginLoader(@JvmField val serviceType: Class<*>) {
    @JvmField
    val productPaths = LinkedHashMap<Int, List<String>>()

    @JvmField
    val instances = LinkedHashMap<String, Any?>()
}
