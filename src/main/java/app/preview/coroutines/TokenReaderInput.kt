@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.preview.coroutines

import kotlinx.serialization.json.internal.ReaderJsonLexer

/** The read part of the stream that the reader has not parsed yet. */
internal fun ReaderJsonLexer.remainingInput(): String {
    val text: CharSequence = this.source
    return text.subSequence(currentPosition, text.length).toString()
}
