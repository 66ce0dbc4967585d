package remoteconfig

/**
 * Values the config takes when the server sends none.
 */
object Defaults {
    @JvmField
    val defaultPageBehaviourOptions: Map<String, String> = emptyMap()
}
