/*
 * Reads a filter in two parts: a fresh Gson parses a copy without "values", then the context reads
 * that array with FilterValuesTypeToken's type.
 */
package com.elmerio.features.store.filter.adapter

import com.google.gson.Gson
import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import com.elmerio.models.BaseModel
import java.lang.reflect.Type

/**
 * Reads a filter: its values list through FilterValuesTypeToken, the other fields by their names.
 */
class FilterValuesJsonAdapter : JsonDeserializer<BaseModel.Filter> {
    override fun deserialize(json: JsonElement, typeOfT: Type, context: JsonDeserializationContext): BaseModel.Filter {
        // Copied so that removing "values" leaves the caller's tree untouched.
        val obj = json.asJsonObject.deepCopy()
        val values = obj.remove("values")
        val filter = Gson().fromJson(obj, BaseModel.Filter::class.java)
        // If "values" is missing or is not an array, filter.values stays as the first parse left
        // it.
        if (values != null && values.isJsonArray) {
            filter.values = ArrayList(context.deserialize<List<BaseModel.Filter.Values>>(values, FilterValuesTypeToken().type))
        }
        return filter
    }
}
