package app.json

typealias TextBuffer = kotlinx.serialization.json.internal.JsonToStringWriter
