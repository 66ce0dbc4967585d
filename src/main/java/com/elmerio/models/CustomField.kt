package com.elmerio.models

import android.os.Parcelable
import java.io.Serializable
import kotlinx.parcelize.Parcelize

/** A section of a product's custom fields (name/value rows the store defines); a sheet gets it as a parcel. */
@Parcelize
data class CustomField(
    // A String: the page's custom field callbacks take it so and the "More" finds its section by it.
    var id: String? = null,
    var name: String? = null,
    var fields: ArrayList<Field> = arrayListOf()
) : Serializable, Parcelable {

    @Parcelize
    data class Field(
        var id: Long? = null,
        var name: String? = null,
        var value: String? = null,
        var type: Type = Type.Text
    ) : Serializable, Parcelable

    enum class Type {
        @com.google.gson.annotations.SerializedName("text") Text,
        @com.google.gson.annotations.SerializedName("number") Number,
        @com.google.gson.annotations.SerializedName("date") Date,
        @com.google.gson.annotations.SerializedName("url") Url,
        @com.google.gson.annotations.SerializedName("file") File
    }
}
