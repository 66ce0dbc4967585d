/*
 * Gson-parsed Parcelable currency that also serves as a settings list item.
 */
package com.elmerio.models

import android.os.Parcelable
import com.elmerio.features.store.settings.subControllers.ListItem
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.IgnoredOnParcel
import kotlinx.parcelize.Parcelize

@Parcelize
data class Currency(
    val name: String?,
    val code: String?,
    var symbol: String?,
    val status: String?,
    @SerializedName("country_code")
    val countryCode: String? = null
) : Parcelable, ListItem {

    /**
     * Random per instance and not parcelled, so a restored copy draws a new value; data-class
     * equality ignores it.
     */
    @IgnoredOnParcel
    val genId = (Math.random() * Int.MAX_VALUE).toInt()
}
