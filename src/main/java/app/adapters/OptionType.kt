package app.adapters

/**
 * A cart line option's kind by its type text ([value]); the options adapter's view types are the
 * ordinals of these.
 */
enum class OptionType(val value: String) {
    Text("text"),
    TextArea("textarea"),
    Radio("radio"),
    Checkbox("checkbox"),
    Number("number"),
    Files("files"),
}
