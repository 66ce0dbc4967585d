package com.elmerio.models

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import java.io.Serializable

/** The answer to a verified code: the session tokens and who signed in. */
data class LoginModel(
    var token: String? = null,
    var refreshToken: String? = null,
    var case: Case? = null,
    var customer: Customer? = null
) : Parcelable, Serializable {

    /** Whether the code signed in a known customer, a new one, or one who must still register. */
    enum class Case {
        @SerializedName("verified") Verified,
        @SerializedName("new_customer") NewCustomer,
        @SerializedName("register") Register
    }

    data class Customer(
        var id: Long? = null,
        var status: Int? = null
    ) : Serializable

    override fun writeToParcel(parcel: Parcel, flags: Int) = parcel.writeSerializable(this)

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<LoginModel> {
        override fun createFromParcel(parcel: Parcel): LoginModel = parcel.readSerializable() as LoginModel
        override fun newArray(size: Int): Array<LoginModel?> = arrayOfNulls(size)
    }
}
