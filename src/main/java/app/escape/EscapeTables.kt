@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.escape

import kotlinx.serialization.json.internal.ESCAPE_MARKERS
import kotlinx.serialization.json.internal.ESCAPE_STRINGS

/** kotlinx.serialization's JSON escape tables: a marker per char and the escape string of marker 1. */
object EscapeTables {
    val markers: ByteArray
        get() = ESCAPE_MARKERS

    val strings: Array<String?>
        get() = ESCAPE_STRINGS
}
