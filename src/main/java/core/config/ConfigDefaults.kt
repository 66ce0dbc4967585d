package core.config

/**
 * The lists an [core.initconfig.InitConfig] starts with: nothing opted out, nothing white-listed.
 */
object ConfigDefaults {
    val defaultOptOutList: Set<String> = emptySet()
    val defaultWhiteList: Set<String> = emptySet()
    val defaultInAppList: Set<String> = emptySet()
}
