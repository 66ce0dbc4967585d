package app.models

/**
 * A user or device attribute tracked by the SDK: its name, value and kind.
 */
class AttributeData2(val name: String, @JvmField val value: Any, val attributeType: AttributeType) {
    override fun toString(): String = "AttributeData2(name='$name', value=$value, attributeType=$attributeType)"
}

/**
 * The kind of a tracked attribute.
 */
enum class AttributeType {
    DEVICE,
}
