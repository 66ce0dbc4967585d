package com.elmerio.models

import android.os.Parcel
import android.os.Parcelable
import java.io.Serializable

/** What the buyer entered to sign in: a mobile number or an e-mail, then the code sent to it. */
class AuthModel(
    type: TabType? = null,
    mobileKey: String? = null,
    mobileNo: String? = null,
    fullMobileNo: String? = null,
    mobileIso: String? = null,
    email: String = "",
    code: String? = null
) : Parcelable, Serializable {
    var authType: TabType? = type

    /** The dialling code, e.g. "966". */
    var countryKey: String? = mobileKey

    /** The number without the dialling code. */
    var mobile: String? = mobileNo

    /** The whole number, e.g. "+966501234567". */
    var fullNumber: String? = fullMobileNo

    /** The country's ISO code, e.g. "SA". */
    var countryCode: String? = mobileIso
    var email: String = email
    var code: String? = code

    /** The defaulted constructor as Java calls it: bit i of [mask] leaves argument i at its default (127 leaves all seven). */
    constructor(
        type: TabType?, mobileKey: String?, mobileNo: String?, fullMobileNo: String?, mobileIso: String?, email: String?,
        code: String?, mask: Int, marker: Any?,
    ) : this(
        if (mask and 1 != 0) null else type,
        if (mask and 2 != 0) null else mobileKey,
        if (mask and 4 != 0) null else mobileNo,
        if (mask and 8 != 0) null else fullMobileNo,
        if (mask and 16 != 0) null else mobileIso,
        if (mask and 32 != 0) "" else email ?: "",
        if (mask and 64 != 0) null else code,
    )

    /** True when neither a number nor an e-mail was entered. */
    fun mobileOrEmailIsEmpty() = mobile.isNullOrEmpty() && email.isEmpty()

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
