package app.inapp2

import com.onesignal.common.modeling.Model

/**
 * Both properties fall back to an empty string when unset, and value accepts any type.
 */
class KeyValueModel : Model() {
    /**
     * The key of the key value object
     */
    var key: String
        get() = getStringProperty("key") { "" }
        set(value) {
            setStringProperty("key", value)
        }

    /**
     * The value of the key value object
     */
    var value: Any
        get() = getAnyProperty("value") { "" }
        set(value) {
            setAnyProperty("value", value, forceChange = true)
        }
}
