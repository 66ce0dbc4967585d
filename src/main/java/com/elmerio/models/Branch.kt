/*
 * Holds either a branch or one of the buyer's addresses as Gson reads it, with nested status,
 * address lines, contacts and working hours. It crosses bundles as a Parcelable by writing the
 * whole object as a single Serializable, so every nested type must stay Serializable or the parcel
 * write throws.
 */
package com.elmerio.models

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * A restaurant branch the buyer picks up from, or one of the buyer's own delivery addresses
 * (branches and addresses share this model).
 */
data class Branch(
    var id: Long? = null,
    var name: String? = null,
    var type: String? = null,
    var lat: Double? = null,
    var lng: Double? = null,
    var status: BranchStatus? = null,
    var isRestaurant: Boolean? = null,
    var isOpen: Boolean? = null,
    var preparationTime: String? = null,
    var closestTime: WorkingHour? = null,
    var formatted: Formatted? = null,
    var location: String? = null,
    var contacts: Contacts? = null,
    var workingHours: ArrayList<WorkingHour>? = null,
    var isSelected: Boolean = false
) : Parcelable, Serializable {

    /**
     * Gson maps the texts "active" and "inactive" through the SerializedName annotations, and any
     * other text leaves status null.
     */
    enum class BranchStatus {
        @SerializedName("active") Active,
        @SerializedName("inactive") Inactive
    }

    data class Formatted(
        var addressOne: String? = null,
        var addressTwo: String? = null
    ) : Serializable

    /**
     * telephone is declared in the class body, so the data class's equals, hashCode, copy and
     * toString leave it out. Gson and Java serialization still carry it.
     */
    data class Contacts(
        var phone: String? = null,
        var whatsapp: String? = null,
        var email: String? = null
    ) : Serializable {
        /** The branch's landline. */
        var telephone: String? = null
    }

    data class WorkingHour(
        var day: String? = null,
        var from: String? = null,
        var to: String? = null
    ) : Serializable

    /**
     * The Parcel form is the serialized stream, so writeSerializable here and readSerializable in
     * CREATOR must stay paired.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) = parcel.writeSerializable(this)

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<Branch> {
        /**
         * Reads back the object that writeToParcel stored; the cast to a non-null Branch throws if
         * the parcel holds anything else.
         */
        override fun createFromParcel(parcel: Parcel): Branch = parcel.readSerializable() as Branch
        override fun newArray(size: Int): Array<Branch?> = arrayOfNulls(size)
    }
}
