package app.state

/**
 * The two values kept for one key; a new record starts from the defaults record's values.
 */
class StateRecord {
    @JvmField
    var primary: Any? = null

    @JvmField
    var secondary: Any? = null
}
