/*
 * Holds the signed-in customer's profile as Gson reads it, with a nested phone and a gender. It
 * travels in Bundles by writing the whole object through Java serialization.
 */
package com.elmerio.models

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import java.io.Serializable

/** The signed-in customer's profile. */
data class User(
    var id: Long? = null,
    var firstName: String? = null,
    var lastName: String? = null,
    var fullName: String? = null,
    var username: String? = null,
    var email: String? = null,
    var phone: Phone? = null,
    var avatar: String? = null,
    var gender: GenderType? = null,
    var birthday: String? = null,
    var isHiddenName: Boolean? = null,
    var loyaltyProgramPoints: Long? = null,
    var notifications: Long? = null
) : Parcelable, Serializable {

    data class Phone(
        var code: String? = null,
        var number: String? = null,
        var country: String? = null
    ) : Serializable

    /**
     * A gender string other than "male" or "female" matches neither constant, so gender stays
     * null.
     */
    enum class GenderType {
        @SerializedName("male") Male,
        @SerializedName("female") Female
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) = parcel.writeSerializable(this)

    override fun describeContents(): Int = 0

    /**
     * createFromParcel casts whatever readSerializable returns; newArray gives an array of nulls
     * for the framework to fill.
     */
    companion object CREATOR : Parcelable.Creator<User> {
        override fun createFromParcel(parcel: Parcel): User = parcel.readSerializable() as User
        override fun newArray(size: Int): Array<User?> = arrayOfNulls(size)
    }
}
