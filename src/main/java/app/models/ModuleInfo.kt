package app.models

/**
 * One module integrated in the app: its name, version and whether it is enabled.
 */
class ModuleInfo(val name: String, val version: String, val enabled: Boolean)
