/*
 * Helpers that turn a Gson JsonElement into a typed list, a string map or an object, returning
 * null when the element is missing or has the wrong shape. Each helper builds a new Gson instance
 * per call.
 */
package com.elmerio.domain.responseHandler

import com.google.gson.Gson
import com.google.gson.JsonArray
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import com.google.gson.reflect.TypeToken

/**
 * Requires a JsonArray; reified T lets the TypeToken capture ArrayList<T> with the real element
 * type. Mapping errors from Gson are not caught here.
 */
inline fun <reified T> getAsArrayList(element: JsonElement?): ArrayList<T>? {
    if (element == null || element !is JsonArray) return null
    val array = element.asJsonArray
    // Nested arrays are not mapped
    if (array.size() > 0 && array[0].isJsonArray) return null
    val type = object : TypeToken<ArrayList<T>>() {}.type
    return Gson().fromJson(element, type)
}


/**
 * Accepts an array or a single object, e.g. [{..}, 5, {..}] keeps only the two objects, and a lone
 * object gives a one-item list; an empty result is returned as null.
 */
inline fun <reified T> getAsArrayListFlexible(element: JsonElement?): ArrayList<T>? {
    if (element == null) return null
    val gson = Gson()
    val list = ArrayList<T>()
    if (element is JsonArray) {
        for (item in element.asJsonArray) {
            try {
                if (item.isJsonObject) list.add(gson.fromJson(item, T::class.java))
            } catch (e: Exception) {
                // elements that can't be mapped are skipped
            }
        }
    } else if (element is JsonObject) {
        try {
            list.add(gson.fromJson(element, T::class.java))
        } catch (e: Exception) {
            // an object that can't be mapped gives no result
        }
    }
    return list.takeIf { it.isNotEmpty() }
}

/**
 * Keeps only primitive, non-blank values as strings, so {"a":"x","b":" ","c":1,"d":null} gives
 * {a=x, c=1}; nested objects, arrays and JSON nulls are dropped.
 */
fun getAsMap(element: JsonElement?): Map<String, String>? {
    if (element == null || element !is JsonObject) return null
    return element.asJsonObject.entrySet()
        .filter { it.value.isJsonPrimitive && it.value.asString.isBlank().not() }
        .associateBy({ it.key }, { it.value.asString })
}

inline fun <reified T> getAsObject(element: JsonElement?): T? {
    if (element == null || element !is JsonObject) return null
    return Gson().fromJson(element, T::class.java)
}
