package com.elmerio.models

import android.os.Parcel
import android.os.Parcelable
import java.io.Serializable

/** What the buyer entered to sign in: a mobile number or an e-mail, then the code sent to it. */
data class AuthModel(
    var authType: TabType? = null,
    var mobile: String? = null,
    var countryCode: String? = null,
    var countryKey: String? = null,
    var email: String? = null,
    var code: String? = null,
    var name: String? = null
) : Parcelable, Serializable {

    enum class TabType { Mobile, Email }

    /** The channel a new code is sent by. */
    enum class ResendCodeType { SMS, Voice, Email }

    override fun writeToParcel(parcel: Parcel, flags: Int) = parcel.writeSerializable(this)

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<AuthModel> {
        override fun createFromParcel(parcel: Parcel): AuthModel = parcel.readSerializable() as AuthModel
        override fun newArray(size: Int): Array<AuthModel?> = arrayOfNulls(size)
    }
}
