package app.text

/**
 * A subtitle cue being built: its text (null until set), the text size and the unit of that size,
 * and the layout cached for the current text.
 */
class TextCueBuilder {
    var charSequenceOrNull: CharSequence? = null
    var textSize: Float = -3.4028235E38f
    var textSizeType: Int = Int.MIN_VALUE
    var cache: Any? = null
}
