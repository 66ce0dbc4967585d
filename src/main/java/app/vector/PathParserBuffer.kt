package app.vector

import androidx.compose.ui.graphics.vector.PathParser

/** The path parser's node data buffer (private in ui; written once by AndroidVectorParser). */
var PathParser.floats: FloatArray
    get() = nodeDataField.get(this) as FloatArray
    set(value) = nodeDataField.set(this, value)

private val nodeDataField = PathParser::class.java.getDeclaredField("nodeData").apply { isAccessible = true }
