package app.orders.details

import android.os.Parcel
import android.os.Parcelable
import app.parcel.ModelCreator

/**
 * One action of an order's details screen (finish payment, reorder). The parcel holds the payload
 * type's name, then icon, title and checkout url.
 */
data class ActionModel(
    val payloadType: PayloadType,
    val icon: String = "",
    val title: String? = null,
    val checkoutUrl: String? = null,
) : Parcelable {
    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(payloadType.name)
        dest.writeString(icon)
        dest.writeString(title.orEmpty())
        dest.writeString(checkoutUrl.orEmpty())
    }

    companion object {
        @JvmField
        val CREATOR = ModelCreator(9)
    }
}
