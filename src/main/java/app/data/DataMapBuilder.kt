package app.data

/**
 * The data of one tracked event or user attribute as named values, in the order they are put;
 * handed to the parts that act on tracked actions.
 */
class DataMapBuilder {
    val values: MutableMap<String, Any?> = LinkedHashMap()

    fun put(key: String, value: Any?): DataMapBuilder {
        values[key] = value
        return this
    }

    fun getString(key: String): String? = values[key] as String?

    override fun toString(): String = "DataMapBuilder(values=$values)"
}
