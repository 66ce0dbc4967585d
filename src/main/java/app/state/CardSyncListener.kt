package app.state

/**
 * A user's state that a sync is asked for: its [data] holds the unique id ("uid") and the
 * identities map ("identities").
 */
class CardSyncListener(val data: Data) {
    class Data(private val values: Map<String, Any?>) {
        fun getString(key: String): String? = values[key] as String?

        fun getMap(key: String): Map<*, *>? = values[key] as Map<*, *>?
    }
}
