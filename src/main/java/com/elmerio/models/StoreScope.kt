/*
 * Defines a store scope record and its nested availability, and converts both to and from an
 * Android Parcel by hand. Each writeToParcel emits fields in exactly the order its matching Parcel
 * constructor reads them, so adding or reordering a field means changing both sides together.
 * StoreScope nests an Availability by writing a presence flag and then delegating to
 * Availability.writeToParcel, and reads it back through Availability.CREATOR. The scope type is
 * kept as an untyped value and is only turned into text by getScopeTypeValue.
 */
package com.elmerio.models

import com.google.gson.annotations.SerializedName
import android.os.Parcel
import android.os.Parcelable
import java.util.ArrayList

/**
 * Every field defaults to null, so a scope can be built with any subset of values; the JSON key
 * is_open maps to isOpen through the Gson name annotation.
 */
class StoreScope(
    var id: Long? = null,
    val name: String? = null,
    var selected: Boolean? = null,
    private val type: Any? = null,
    @SerializedName("is_open")
    val isOpen: Boolean? = null,
    var availability: Availability? = null,
    val languages: ArrayList<String>? = null,
    val currencies: ArrayList<String>? = null,
    val countries: ArrayList<String>? = null
) : Parcelable {
    // Nullable values are preceded by an int flag: 0 for null, 1 when the value follows.
    constructor(parcel: Parcel) : this(
        if (parcel.readInt() == 0) null else parcel.readLong(),
        parcel.readString(),
        if (parcel.readInt() == 0) null else parcel.readInt() != 0,
        parcel.readValue(StoreScope::class.java.classLoader),
        if (parcel.readInt() == 0) null else parcel.readInt() != 0,
        if (parcel.readInt() != 0) Availability.CREATOR.createFromParcel(parcel) else null,
        parcel.createStringArrayList(),
        parcel.createStringArrayList(),
        parcel.createStringArrayList()
    )

    /**
     * Picks the text by the runtime type of type: a String is returned as is, a ProductScope
     * yields its value's toString, and anything else, null included, gives the fixed "scope".
     */
    fun getScopeTypeValue(): String = when (type) {
        is String -> type
        is SettingsModel.Store.ProductScope -> type.value.toString()
        else -> "scope"
    }

    /**
     * The order is id, name, selected, type, isOpen, availability, then the three string lists;
     * any mismatch with the constructor shifts every later read.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        val id = this.id
        if (id == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeLong(id)
        }
        parcel.writeString(name)
        val selected = this.selected
        if (selected == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // Booleans travel as ints, so true is written as flag 1 then 1 and false as 1 then 0;
            // the reader turns any nonzero value back into true.
            parcel.writeInt(if (selected) 1 else 0)
        }
        // writeValue tags the value with its kind, which lets readValue rebuild it with this
        // class's loader.
        parcel.writeValue(type)
        val isOpen = this.isOpen
        if (isOpen == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(if (isOpen) 1 else 0)
        }
        val availability = this.availability
        if (availability == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // Availability writes its fields inline after the flag, so the reader must call
            // Availability.CREATOR directly rather than readValue.
            availability.writeToParcel(parcel, flags)
        }
        // No flag is needed here because writeStringList records a null list itself, and
        // createStringArrayList returns null for it.
        parcel.writeStringList(languages)
        parcel.writeStringList(currencies)
        parcel.writeStringList(countries)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<StoreScope> {
        override fun createFromParcel(parcel: Parcel): StoreScope {
            return StoreScope(parcel)
        }

        override fun newArray(size: Int): Array<StoreScope?> {
            return arrayOfNulls(size)
        }
    }


    data class Availability(
        var label: String? = null,
        var key: AvailabilityKey? = null,
        var color: String? = null
    ) : Parcelable {
        /**
         * Reads label, then a flag and the enum constant's name, then color; valueOf throws if the
         * name matches no AvailabilityKey constant.
         */
        constructor(parcel: Parcel) : this(
            parcel.readString(),
            if (parcel.readInt() == 0) null else AvailabilityKey.valueOf(parcel.readString()!!),
            parcel.readString()
        )

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is Availability) return false

            if (label != other.label) return false
            if (key != other.key) return false
            if (color != other.color) return false

            return true
        }

        /**
         * Combines the three fields with multiplier 31 and counts null as 0, so equal values hash
         * alike and an all-null Availability hashes to 0.
         */
        override fun hashCode(): Int {
            var result = label?.hashCode() ?: 0
            result = 31 * result + (key?.hashCode() ?: 0)
            result = 31 * result + (color?.hashCode() ?: 0)
            return result
        }

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeString(label)
            val key = this.key
            if (key == null) {
                parcel.writeInt(0)
            } else {
                parcel.writeInt(1)
                // The key is stored by constant name rather than by its value string, so renaming
                // a constant breaks reading parcels written under the old name.
                parcel.writeString(key.name)
            }
            parcel.writeString(color)
        }

        override fun describeContents(): Int {
            return 0
        }

        companion object CREATOR : Parcelable.Creator<Availability> {
            override fun createFromParcel(parcel: Parcel): Availability {
                return Availability(parcel)
            }

            override fun newArray(size: Int): Array<Availability?> {
                return arrayOfNulls(size)
            }
        }


        /**
         * Each constant carries its JSON wire string both as the Gson serialized name and as
         * value.
         */
        enum class AvailabilityKey(val value: String) {
            @SerializedName("available")
            AVAILABLE("available"),

            @SerializedName("not_available")
            NOT_AVAILABLE("not_available"),

            @SerializedName("limited_quantity")
            LIMITED_QUANTITY("limited_quantity")
        }
    }

}
