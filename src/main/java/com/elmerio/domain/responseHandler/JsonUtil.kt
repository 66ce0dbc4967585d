package com.elmerio.domain.responseHandler

import android.util.Log
import com.google.gson.GsonBuilder
import com.google.gson.JsonParseException
import com.google.gson.JsonParser

/** Readable JSON for the HTTP log. */
object JsonUtil {
    /** The text with its \uXXXX escapes as the characters they stand for. */
    fun decodeUnicode(json: String): String =
        Regex("\\\\u([0-9a-fA-F]{4})").replace(json) { it.groupValues[1].toInt(16).toChar().toString() }

    /** The JSON indented; text that does not parse comes back as it is. */
    fun formatJson(json: String): String = try {
        GsonBuilder().setPrettyPrinting().disableHtmlEscaping().create().toJson(JsonParser.parseString(json))
    } catch (e: JsonParseException) {
        json
    }
}

/** Logs the text in pieces that fit one logcat line. */
fun logLargeString(text: String) {
    text.chunked(4000).forEach { Log.d("HttpLogger", it) }
}
