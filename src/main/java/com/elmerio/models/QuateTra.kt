package com.elmerio.models

import com.elmerio.features.store.settings.subControllers.ListItem
import com.elmerio.features.store.settings.subControllers.OptionItem
import android.os.Parcel
import android.os.Parcelable
import com.elmerio.models.appArchitecture.SchemaModel
import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * A row of the store's about / settings menu (store/about): a contact or page link, or one of the
 * app's own rows (language, currency, share…) that key names.
 */
data class QuateTra(
    var key: String? = null,
    var id: Long? = null,
    var name: String? = null,
    var icon: Int? = null,
    var sfIcon: Int? = null,
    var type: ContactType? = null,
    var url: String? = null,
    var value: String? = null,
    var settingsValue: String? = null,
    var hasLang: Boolean = false,
    var list: ArrayList<SchemaModel.Supported>? = null,
    var hasCurrency: Boolean = false,
    var currencyList: ArrayList<Currency>? = null,
    var items: ArrayList<QuateTra>? = null
) : Parcelable, Serializable, OptionItem {

    /** The id as the about rows compare it (built-in rows use small negative ids). */
    val genId: Int? get() = id?.toInt()

    enum class ContactType {
        @SerializedName("email") Email,
        @SerializedName("phone") Phone,
        @SerializedName("mobile") Mobile,
        @SerializedName("whatsapp") Whatsapp,
        @SerializedName("twitter") Twitter,
        @SerializedName("facebook") Facebook,
        @SerializedName("tiktok") Tiktok,
        @SerializedName("maroof") Maroof,
        @SerializedName("tax") Tax,
        @SerializedName("pages") Pages,
        @SerializedName("contact_links") ContactLinks,
        @SerializedName("social_links") SocialLinks
    }

    /** A language row of the language sheet; html is the language code it stores. */
    data class Language(
        var name: String? = null,
        var html: String? = null
    ) : Serializable, ListItem

    override fun writeToParcel(parcel: Parcel, flags: Int) = parcel.writeSerializable(this)

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<QuateTra> {
        override fun createFromParcel(parcel: Parcel): QuateTra = parcel.readSerializable() as QuateTra
        override fun newArray(size: Int): Array<QuateTra?> = arrayOfNulls(size)
    }
}
