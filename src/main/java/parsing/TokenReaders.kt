@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_TYPEALIAS_EXPANDED_TYPE")

package parsing

/** The JSON reader over a stream. */
internal typealias StreamTokenReader = kotlinx.serialization.json.internal.ReaderJsonLexer

/** The JSON reader over a string. */
internal typealias StringTokenReader = kotlinx.serialization.json.internal.StringJsonLexer
