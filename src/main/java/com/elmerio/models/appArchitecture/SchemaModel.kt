package com.elmerio.models.appArchitecture

import android.os.Parcel
import android.os.Parcelable
import com.elmerio.models.Currency
import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * The mobile app's schema (mobile-app/schema): its look and behaviour (appData), the languages
 * it offers and the store's currencies.
 */
data class SchemaModel(
    var appData: AppData? = null,
    val languages: Languages? = null,
    var currencies: ArrayList<Currency>? = null
) {

    data class Languages(
        var supported: ArrayList<Supported>? = null
    )

    /** A language the app offers. */
    // The splash's language setup passes (name, code, isoCode, rtl) by position.
    data class Supported(
        var name: String? = null,
        var code: String? = null,
        var isoCode: String? = null,
        var rtl: Boolean? = null,
        var isDefault: Boolean? = null,
        var isSelected: Boolean = false
    ) : Parcelable, Serializable {

        override fun writeToParcel(parcel: Parcel, flags: Int) = parcel.writeSerializable(this)

        override fun describeContents(): Int = 0

        companion object CREATOR : Parcelable.Creator<Supported> {
            override fun createFromParcel(parcel: Parcel): Supported = parcel.readSerializable() as Supported
            override fun newArray(size: Int): Array<Supported?> = arrayOfNulls(size)
        }
    }
}
