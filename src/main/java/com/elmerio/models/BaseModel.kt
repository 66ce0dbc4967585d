/*
 * Models the response envelope as mutable, nullable fields with two derived values: Error folds
 * its field errors into one text, and Pagination tells whether pages remain. Filter and its Values
 * parcel themselves field by field, so a filter list with the user's selection can be carried in a
 * Bundle; Pagination and Links are only Serializable, and BaseModel and Error are neither.
 */
package com.elmerio.models

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * Envelope fields every API response may carry next to its data: the page links, the filters of a
 * product listing, and a message or error.
 */
open class BaseModel(
    var success: Boolean? = null,
    var message: String? = null,
    var error: Error? = null,
    var pagination: Pagination? = null,
    var filters: ArrayList<Filter>? = null
) {

    class Error(
        var code: Any? = null,
        var message: String? = null,
        var fields: Map<String, List<String>>? = null
    ) {
        /** The field errors one per line, or the message when there are none. */
        val arrayErrorMessages: String?
            get() {
                // Joins every field's list in the map's iteration order; a null map or all-empty
                // lists give an empty list. Example: email with one error and name with one error
                // give two lines.
                val lines = fields?.values?.flatten().orEmpty()
                // An Error without field errors falls back to message, which can itself be null.
                return if (lines.isNotEmpty()) lines.joinToString("\n") else message
            }
    }

    /**
     * currentPage defaults to 1 and a missing totalPages counts as 0, so hasMorePages is false
     * when the total is unknown. Example: page 2 of 3 gives true, page 3 of 3 gives false.
     */
    data class Pagination(
        var count: Int? = null,
        var total: Int? = null,
        var perPage: Int? = null,
        var currentPage: Int = 1,
        var totalPages: Int? = null,
        var next: String? = null,
        var links: Links? = null
    ) : Serializable {
        /** True while pages after the current one remain. */
        val hasMorePages: Boolean get() = currentPage < (totalPages ?: 0)

        data class Links(
            var previous: String? = null,
            var next: String? = null
        ) : Serializable
    }

    /** One filter of a product listing with its values and the user's selection in it. */
    data class Filter(
        var key: FilterKey? = null,
        var label: String? = null,
        var values: ArrayList<Values>? = null,
        var isExpanded: Boolean = false,
        var isFilterName: Boolean = false,
        var isSelected: Boolean = false,
        var isManualPrice: Boolean = false,
        var selectedValueKey: String? = null,
        var selectedValue: String? = null,
        var selectedRating: Int? = null,
        var selectedPrice: Pair<Int, String>? = null
    ) : Parcelable, Serializable {

        /**
         * Reads the fields in exactly the order writeToParcel writes them, relying on
         * left-to-right argument evaluation; each nullable list, rating and price comes after a
         * 0/1 presence flag, so a change on either side must be made on both. A key name missing
         * from FilterKey makes valueOf throw.
         */
        constructor(parcel: Parcel) : this(
            parcel.readString()?.let { FilterKey.valueOf(it) },
            parcel.readString(),
            if (parcel.readInt() == 0) null else ArrayList<Values>().also { list ->
                repeat(parcel.readInt()) { list.add(Values.CREATOR.createFromParcel(parcel)) }
            },
            parcel.readInt() != 0,
            parcel.readInt() != 0,
            parcel.readInt() != 0,
            parcel.readInt() != 0,
            parcel.readString(),
            parcel.readString(),
            if (parcel.readInt() == 0) null else parcel.readInt(),
            if (parcel.readInt() == 0) null else Pair(parcel.readInt(), parcel.readString().orEmpty())
        )

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeString(key?.name)
            parcel.writeString(label)
            // Copied to a local because a mutable property cannot be smart-cast after its null
            // check; rating and price below follow the same pattern.
            val values = this.values
            if (values == null) {
                parcel.writeInt(0)
            } else {
                parcel.writeInt(1)
                parcel.writeInt(values.size)
                // Each value is written without a class name, so reading must go through
                // Values.CREATOR, as the parcel constructor does.
                values.forEach { it.writeToParcel(parcel, flags) }
            }
            parcel.writeInt(if (isExpanded) 1 else 0)
            parcel.writeInt(if (isFilterName) 1 else 0)
            parcel.writeInt(if (isSelected) 1 else 0)
            parcel.writeInt(if (isManualPrice) 1 else 0)
            parcel.writeString(selectedValueKey)
            parcel.writeString(selectedValue)
            val rating = selectedRating
            if (rating == null) {
                parcel.writeInt(0)
            } else {
                parcel.writeInt(1)
                parcel.writeInt(rating)
            }
            val price = selectedPrice
            if (price == null) {
                parcel.writeInt(0)
            } else {
                parcel.writeInt(1)
                parcel.writeInt(price.first)
                parcel.writeString(price.second)
            }
        }

        override fun describeContents(): Int = 0

        companion object CREATOR : Parcelable.Creator<Filter> {
            override fun createFromParcel(parcel: Parcel): Filter = Filter(parcel)
            override fun newArray(size: Int): Array<Filter?> = arrayOfNulls(size)
        }

        /**
         * SerializedName maps the lower-case JSON strings for Gson, while the parcel stores the
         * constant's name, such as Brand, so renaming a constant breaks parcels but not JSON.
         */
        enum class FilterKey {
            @SerializedName("category") Category,
            @SerializedName("brand") Brand,
            @SerializedName("price") Price,
            @SerializedName("rating") Rating
        }

        data class Values(
            var id: Any? = null,
            var key: String? = null,
            var name: String? = null,
            var value: String? = null,
            var count: Int? = null,
            var isSelected: Boolean = false
        ) : Parcelable, Serializable {

            /**
             * id is Any? and travels through readValue and writeValue, which tag it with its type,
             * so it must be a type Parcel can marshal, such as a Long or String; count uses the
             * same 0/1 flag as Filter's nullable fields.
             */
            constructor(parcel: Parcel) : this(
                parcel.readValue(Values::class.java.classLoader),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                if (parcel.readInt() == 0) null else parcel.readInt(),
                parcel.readInt() != 0
            )

            override fun writeToParcel(parcel: Parcel, flags: Int) {
                parcel.writeValue(id)
                parcel.writeString(key)
                parcel.writeString(name)
                parcel.writeString(value)
                val count = this.count
                if (count == null) {
                    parcel.writeInt(0)
                } else {
                    parcel.writeInt(1)
                    parcel.writeInt(count)
                }
                parcel.writeInt(if (isSelected) 1 else 0)
            }

            override fun describeContents(): Int = 0

            companion object CREATOR : Parcelable.Creator<Values> {
                override fun createFromParcel(parcel: Parcel): Values = Values(parcel)
                override fun newArray(size: Int): Array<Values?> = arrayOfNulls(size)
            }
        }
    }
}
