/*
 * Turns network JSON objects into typed models with Gson. Each parse method decodes the whole
 * object as a ResponseListModel of its item type and keeps either the data list or the pagination,
 * so reading a page's items and its pagination takes two parses of the same object. Custom fields
 * are decoded the same way, and mapProductToCustomFields then trims them for one product. toFlow
 * wraps a suspending call in a cold flow that emits one decoded value.
 */
package com.elmerio.bases

import app.callbacks3.CacheRepository
import com.google.gson.Gson
import com.google.gson.JsonObject
import com.google.gson.reflect.TypeToken
import com.elmerio.models.BaseModel
import com.elmerio.models.CustomField
import com.elmerio.models.CustomFieldModel
import com.elmerio.models.LegacyProduct
import com.elmerio.models.Product
import com.elmerio.models.ResponseListModel
import app.callbacks3.ShowLoaderEvent
import java.util.ArrayList
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

abstract class BaseRepository {

    fun parseProducts(jsonObj: JsonObject): ArrayList<Product> {
        // The anonymous TypeToken subclass keeps the generic argument at runtime, so Gson builds
        // Product items rather than plain maps.
        val type = object : TypeToken<ResponseListModel<Product>>() {}.type
        // A missing data field leaves it null, and the cast then throws.
        return Gson().fromJson<ResponseListModel<Product>>(jsonObj, type).data as ArrayList<Product>
    }

    fun parsePagination(jsonObj: JsonObject): BaseModel.Pagination {
        val type = object : TypeToken<ResponseListModel<Product>>() {}.type
        return Gson().fromJson<ResponseListModel<Product>>(jsonObj, type).pagination as BaseModel.Pagination
    }


    fun parseLegacyProducts(jsonObj: JsonObject): ArrayList<LegacyProduct> {
        val type = object : TypeToken<ResponseListModel<LegacyProduct>>() {}.type
        return Gson().fromJson<ResponseListModel<LegacyProduct>>(jsonObj, type).data as ArrayList<LegacyProduct>
    }

    fun parseLegacyPagination(jsonObj: JsonObject): BaseModel.Pagination {
        val type = object : TypeToken<ResponseListModel<LegacyProduct>>() {}.type
        return Gson().fromJson<ResponseListModel<LegacyProduct>>(jsonObj, type).pagination as BaseModel.Pagination
    }

    fun parseCustomFields(jsonObject: JsonObject): ArrayList<CustomFieldModel> {
        // A wrapped org.json object carries no custom fields
        if (jsonObject.has("nameValuePairs"))
            return ArrayList<CustomFieldModel>()
        val type = object : TypeToken<ResponseListModel<CustomFieldModel>>() {}.type
        return Gson().fromJson<ResponseListModel<CustomFieldModel>>(jsonObject, type).data as ArrayList<CustomFieldModel>
    }

    fun mapProductToCustomFields(
        productId: Long?,
        customFieldsModelList: ArrayList<CustomFieldModel>
    ): ArrayList<CustomField> {
        var customField: CustomFieldModel?
        customFieldsModelList.apply {
            // Takes the first entry whose entityId equals productId. With no match, the result is
            // an empty list.
            customField = firstOrNull { it.entityId == productId }
        }

        val maxSectionsCount = 2

        // Keeps only text, number and date fields, and drops sections left empty
        return ArrayList(customField?.sections
            ?.map { section ->
                section.copy(fields = ArrayList(section.fields.filter {
                    listOf(
                        CustomField.Type.Text,
                        CustomField.Type.Number,
                        CustomField.Type.Date
                    )
                        .contains(it.type)
                }))
            }
            ?.filter { it.fields.isNotEmpty() }
            ?.take(maxSectionsCount).orEmpty())
    }

    inline fun <reified T> toFlow(
        loadingEvent: ShowLoaderEvent? = null,
        cacheStore: CacheRepository? = null,
        cacheTime: Long = 0L,
        isCache: Boolean? = null,
        cacheKey: String? = null,
        noinline call: suspend () -> JsonObject
    ): Flow<T> = flow {
        val response = call()
        emit(Gson().fromJson<T>(response, object : TypeToken<T>() {}.type))
    }
}
