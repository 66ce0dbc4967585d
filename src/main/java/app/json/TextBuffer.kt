/*
 * Aliases kotlinx.serialization's internal JSON string writer; the suppressions permit the
 * internal access.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_TYPEALIAS_EXPANDED_TYPE")

package app.json

internal typealias TextBuffer = kotlinx.serialization.json.internal.JsonToStringWriter
