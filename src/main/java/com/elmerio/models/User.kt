package com.elmerio.models

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import java.io.Serializable

/** The signed-in customer's profile. */
data class User(
    var id: Long? = null,
    @SerializedName("first_name") var firstName: String? = null,
    @SerializedName("last_name") var lastName: String? = null,
    @SerializedName("full_name") var fullName: String? = null,
    var username: String? = null,
    var email: String? = null,
    var phone: Phone? = null,
    var avatar: String? = null,
    var gender: GenderType? = null,
    var birthday: String? = null,
    @SerializedName("is_hidden_name") var isHiddenName: Boolean? = null,
    @SerializedName("loyalty_program_points") var loyaltyProgramPoints: Long? = null
) : Parcelable, Serializable {

    data class Phone(
        var code: String? = null,
        var number: String? = null,
        var country: String? = null
    ) : Serializable

    enum class GenderType {
        @SerializedName("male") Male,
        @SerializedName("female") Female
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) = parcel.writeSerializable(this)

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<User> {
        override fun createFromParcel(parcel: Parcel): User = parcel.readSerializable() as User
        override fun newArray(size: Int): Array<User?> = arrayOfNulls(size)
    }
}
