/*
 * Holds one message string, which is the only value writeToParcel writes; CREATOR is a
 * ModelCreator instance.
 */
package app.orders.details

import android.os.Parcel
import app.parcel.ModelCreator

data class OnDownloadInvoice(
    val message: String,
) : ParcelableMarker() {
    override fun describeContents(): Int = 0

    override fun writeToParcel(
        dest: Parcel,
        flags: Int,
    ) {
        dest.writeString(message)
    }

    companion object {
        @JvmField
        val CREATOR = ModelCreator(13)
    }
}
