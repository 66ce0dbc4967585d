package config

/** Collects named settings; the adapter made from it keeps a read-only copy of [values]. */
class ConfigBuilder {
    @JvmField
    val values: HashMap<String, Any?> = HashMap()
}
